/*
 * Holds the arguments of one of two restartable calls and replays that call when invoked with a
 * Composer: type 0 re-runs catAnimation, and any other type re-runs StatsComposables.StatsSection.
 * The secondary constructors fix type and leave the other branch's fields null, so the casts in
 * invoke hold only for an object built through the matching constructor. Both branches set bit 0
 * of changedFlags through updateChangedFlags and pass defaultFlags as given.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.Mood
import app.model.StatsData
import stats.StatsComposables

/**
 * Recomposition callback shared by two composables; [type] selects which one is re-invoked.
 */
private class ComponentRenderer (type: Int, stats: StatsData?, label: String, onClick: (() -> Unit)?, modifier: Modifier, enabled: Boolean, description: String?, mood: Mood?, changedFlags: Int, defaultFlags: Int) : (Composer, Int) -> Unit {

    /**
     * catAnimation variant: type 0, with stats and onClick null.
     */
    constructor(label: String, modifier: Modifier, enabled: Boolean, description: String, mood: Mood, changedFlags: Int, defaultFlags: Int) :
            this(0, null, label, null, modifier, enabled, description, mood, changedFlags, defaultFlags)

    /**
     * StatsSection variant: type 1, with description and mood null.
     */
    constructor(stats: StatsData, label: String, modifier: Modifier, onClick: () -> Unit, enabled: Boolean, changedFlags: Int, defaultFlags: Int) :
            this(1, stats, label, onClick, modifier, enabled, null, null, changedFlags, defaultFlags)

    private val type = type
    private val stats = stats
    private val label = label;
    private val onClick = onClick
    private val modifier = modifier
    private val enabled = enabled
    private val description = description
    private val mood = mood
    private val changedFlags = changedFlags
    private val defaultFlags = defaultFlags

    override fun invoke(composer: Composer, flags: Int) {
        // Only 0 picks catAnimation; 1 or any other value falls through to StatsSection.
        when (type) {
            0 -> {
                // description and mood are cast to non-null types, so a null in either throws
                // here.
                catAnimation(
                    label,
                    modifier,
                    enabled,
                    description as String,
                    mood as Mood,
                    composer,
                    changedFlags = updateChangedFlags(changedFlags or 0b1),
                    defaultFlags = defaultFlags
                )
            }

            else -> {
                StatsComposables.StatsSection(
                    stats as StatsData,
                    label,
                    modifier,
                    onClick as () -> Unit,
                    enabled,
                    composer,
                    changedFlags = updateChangedFlags(changedFlags or 0b1),
                    defaultFlags = defaultFlags
                )
            }
        }
    }
}
