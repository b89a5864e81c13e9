/*
 * Adds a reminder to the device calendar through the calendar content provider. addCalendarEvent
 * finds a calendar id, inserts an event row built from the CalendarEvent, then inserts a reminder
 * row tied to the new event's id. Each step returns early when it yields nothing, so a reminder is
 * written only for an inserted event.
 */
package com.elvolin.lucklife.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.TimeZone

/**
 * Calendar reminders: writes an event with an alert into the first calendar of the device.
 */
object RemindManager {

    /**
     * Times in milliseconds; advanceTime is the alert's lead in minutes; rule an RRULE or null.
     */
    class CalendarEvent(
        val title: String,
        val description: String,
        val eventLocation: String,
        val startTime: Long,
        val endTime: Long,
        val advanceTime: Int,
        val rule: String?
    )

    /**
     * Needs the calendar read and write permissions, since it queries and inserts through the
     * calendar provider.
     */
    fun addCalendarEvent(context: Context, event: CalendarEvent) {
        val resolver = context.contentResolver
        /**
         * Takes the id from the first row the provider returns. A null cursor or an empty calendar
         * list ends the call with nothing written, and use closes the cursor.
         */
        val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, event.title)
            put(CalendarContract.Events.DESCRIPTION, event.description)
            put(CalendarContract.Events.EVENT_LOCATION, event.eventLocation)
            put(CalendarContract.Events.DTSTART, event.startTime)
            put(CalendarContract.Events.DTEND, event.endTime)
            // The provider needs an event time zone on insert, and the device's default zone is
            // used.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.HAS_ALARM, 1)
            event.rule?.let { put(CalendarContract.Events.RRULE, it) }
        }
        /**
         * parseId below reads the new event's id from the last segment of this URI.
         */
        val eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri))
            // An advanceTime of 10 makes the alert fire 10 minutes before startTime.
            put(CalendarContract.Reminders.MINUTES, event.advanceTime)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        })
    }
}
