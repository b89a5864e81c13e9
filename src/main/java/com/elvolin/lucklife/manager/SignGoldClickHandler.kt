package com.elvolin.lucklife.manager

import com.elvolin.lucklife.viewmodel.SignInDialogModel

/**
 * The sign-in gold dialog that a click belongs to, and the sign-in state it shows.
 */
class SignGoldClickHandler(val modelHandler: SignGoldModelHandler, val model: SignInDialogModel)
