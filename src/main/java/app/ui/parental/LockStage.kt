package app.ui.parental

/**
 * Stage of the parental lock dialog. ParentalLockDialog's titles and PinSubmitAction go by
 * ordinal, so the order is fixed: SET_PASSWORD sets the first PIN and daily limit,
 * CHANGE_PASSWORD checks the current PIN before taking a new one, SET_LIMIT changes the daily
 * limit and CONFIRM_DISABLE checks the PIN before turning the lock off. NONE and INPUT_PIN have no
 * title, fields or submit of their own.
 */
enum class LockStage {
    NONE,
    INPUT_PIN,
    SET_PASSWORD,
    CHANGE_PASSWORD,
    SET_LIMIT,
    CONFIRM_DISABLE,
}

typealias ParentalLockMode = LockStage
