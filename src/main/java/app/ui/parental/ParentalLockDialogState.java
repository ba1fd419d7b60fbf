/*
 * Immutable snapshot of the parental-lock dialog: whether it shows, which LockStage it is in, the
 * three PIN text fields, the daily limit and an optional error message. copy builds a new instance
 * from an old one plus replacements. equals and hashCode cover all seven fields, so two snapshots
 * with the same contents compare equal.
 */
package app.ui.parental;

import app.model.HashFold;
import kotlin.jvm.internal.Intrinsics;

public final class ParentalLockDialogState {
    public final boolean visible;
    public final LockStage mode;
    public final String pinInput;
    public final String newPinInput;
    public final String confirmPinInput;
    public final int dailyLimit;
    /**
     * The only nullable field: the constructor checks the other references, and a null here adds 0
     * to hashCode.
     */
    public final String errorMessage;

    public ParentalLockDialogState(boolean isVisible, LockStage mode, String pinInput, String newPinInput, String confirmPinInput, int dailyLimit, String errorMessage) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(pinInput, "pinInput");
        Intrinsics.checkNotNullParameter(newPinInput, "newPinInput");
        Intrinsics.checkNotNullParameter(confirmPinInput, "confirmPinInput");
        this.visible = isVisible;
        this.mode = mode;
        this.pinInput = pinInput;
        this.newPinInput = newPinInput;
        this.confirmPinInput = confirmPinInput;
        this.dailyLimit = dailyLimit;
        this.errorMessage = errorMessage;
    }

    public ParentalLockDialogState() {
        // Starting state: hidden, LockStage.NONE, all three PIN fields empty, limit 15, no error.
        this(false, LockStage.NONE, "", "", "", 15, null);
    }

    // Bits in mask select the fields taken over from dialogState.
    public static ParentalLockDialogState copy(ParentalLockDialogState dialogState, boolean isVisible, LockStage mode, String pinInput, String newPinInput, String confirmPinInput, int dailyLimit, String errorMessage, int mask) {
        // Example: mask 123 sets every bit except 4, so only pinInput comes from the argument and
        // the other six fields are kept from dialogState; mask 0 uses every argument as given.
        if ((mask & 1) != 0) {
            isVisible = dialogState.visible;
        }
        if ((mask & 2) != 0) {
            mode = dialogState.mode;
        }
        if ((mask & 4) != 0) {
            pinInput = dialogState.pinInput;
        }
        if ((mask & 8) != 0) {
            newPinInput = dialogState.newPinInput;
        }
        if ((mask & 16) != 0) {
            confirmPinInput = dialogState.confirmPinInput;
        }
        if ((mask & 32) != 0) {
            dailyLimit = dialogState.dailyLimit;
        }
        if ((mask & 64) != 0) {
            errorMessage = dialogState.errorMessage;
        }
        // Throws NullPointerException for a null dialogState even when mask is 0 and no field was
        // read.
        dialogState.getClass();
        // The merged values are checked, so a null PIN argument fails here only when its bit did
        // not replace it with the old value.
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(pinInput, "pinInput");
        Intrinsics.checkNotNullParameter(newPinInput, "newPinInput");
        Intrinsics.checkNotNullParameter(confirmPinInput, "confirmPinInput");
        return new ParentalLockDialogState(isVisible, mode, pinInput, newPinInput, confirmPinInput, dailyLimit, errorMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParentalLockDialogState)) {
            return false;
        }
        ParentalLockDialogState dialogState = (ParentalLockDialogState) obj;
        if (this.visible != dialogState.visible) {
            return false;
        }
        // Enum constants, so an identity comparison is enough.
        if (this.mode != dialogState.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinInput, dialogState.pinInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPinInput, dialogState.newPinInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmPinInput, dialogState.confirmPinInput)) {
            return false;
        }
        if (this.dailyLimit != dialogState.dailyLimit) {
            return false;
        }
        // areEqual treats two nulls as equal, so two states without an error still match.
        if (!Intrinsics.areEqual(this.errorMessage, dialogState.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields up to dailyLimit are combined in declaration order with multiplier 31, so
        // reordering them changes every hash; the PIN strings are non-null and are hashed
        // directly.
        int hash = HashFold.foldInt(this.dailyLimit, (this.confirmPinInput.hashCode() + (this.newPinInput.hashCode() + (this.pinInput.hashCode() + (this.mode.hashCode() + Boolean.hashCode(this.visible) * 31) * 31) * 31) * 31) * 31, 31);
        String str = this.errorMessage;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ParentalLockDialogState(isVisible=" + this.visible + ", mode=" + this.mode + ", pinInput=" + this.pinInput + ", newPinInput=" + this.newPinInput + ", confirmPinInput=" + this.confirmPinInput + ", dailyLimit=" + this.dailyLimit + ", errorMessage=" + this.errorMessage + ")";
    }
}
