/*
 * Stores one call's arguments and, when Compose invokes it with a Composer, replays that call. The
 * two constructors take the same parameters and differ only in whether color or modifier comes
 * third, so the overload picked at the call site fixes which bar is drawn later.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * 重组回调：按 [variant] 调用 [statBar] 或 [statBarWithLabel]。
 */
class LabelledSizeContent : (Composer, Int) -> Unit {
    private val variant: Int
    private val text: String
    private val sizeDp: Float
    private val color: Long
    private val modifier: Modifier
    private val spacing: Float
    private val changedFlags: Int
    private val extraFlags: Int

    constructor(
        text: String,
        sizeDp: Float,
        color: Long,
        modifier: Modifier,
        spacing: Float,
        changedFlags: Int,
        extraFlags: Int
    ) {
        // Color before modifier selects variant 1, which statBarWithLabel handles.
        variant = 1
        this.text = text
        this.sizeDp = sizeDp
        this.color = color
        this.modifier = modifier
        this.spacing = spacing
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    constructor(
        text: String,
        sizeDp: Float,
        modifier: Modifier,
        color: Long,
        spacing: Float,
        changedFlags: Int,
        extraFlags: Int
    ) {
        // Modifier before color selects variant 0, which statBar handles.
        variant = 0
        this.text = text
        this.sizeDp = sizeDp
        this.modifier = modifier
        this.color = color
        this.spacing = spacing
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    /**
     * Uses the stored changedFlags with bit 1 set rather than the incoming changed value; for
     * example stored 6 becomes 7 before updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (variant == 0) {
            // Both branches pass the same arguments in the same order: sizeDp, spacing, updated
            // flags, extraFlags, color, composer, modifier, text.
            statBar(
                sizeDp,
                spacing,
                updateChangedFlags(changedFlags or 1),
                extraFlags,
                color,
                composer,
                modifier,
                text
            )
            return
        }

        statBarWithLabel(
            sizeDp,
            spacing,
            updateChangedFlags(changedFlags or 1),
            extraFlags,
            color,
            composer,
            modifier,
            text
        )
    }
}
