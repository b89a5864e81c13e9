// Stand-in for Mob SecVerify's error.
package com.mob.secverify.exception;

public class VerifyException extends Exception {
    public VerifyException(String message) {
        super(message);
    }
}
