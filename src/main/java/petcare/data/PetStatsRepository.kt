/*
 * Reads the single cat, settings and parental-lock records from PetDao's flows, changes a few
 * fields and writes the whole record back. Each method takes the current value with first(), then
 * writes a copy. Stat changes are clamped to 0..100, and mood is recomputed in a fixed order:
 * PERFECT, then HUNGRY, DIRTY, SAD, else HAPPY. decayStats lowers stats for each whole hour since
 * lastOfflineTime, while applyInteraction raises them by set amounts per action.
 */
package petcare.data

import android.text.format.DateUtils
import kotlinx.coroutines.flow.first
import app.model.CareAction
import app.model.copy
import app.model.Mood
import storage.PetDao

class PetStatsRepository(private val repo: PetDao) {

    // ─────────────────────── Cat stats ───────────────────────

    suspend fun decayStats() {
        val cat = repo.catFlow.first()
        val now = System.currentTimeMillis()
        // Whole hours since the last decay
        val elapsedHours = (now - cat.lastOfflineTime) / DateUtils.HOUR_IN_MILLIS
        // Under one whole hour nothing decays and the timestamp stays, so the part hour counts in
        // the next call.
        if (elapsedHours < 1L) {
            // The cat is written back unchanged.
            repo.updateCat(cat)
            return
        }
        // Drop per whole hour is hunger 5, happiness 3, cleanliness 4, so 3 hours give drops of
        // 15, 9 and 12.
        val decayH = elapsedHours * 5f
        val decayHp = elapsedHours * 3f
        val decayC = elapsedHours * 4f

        // The clamp stops values going below zero: hunger 10 after 3 hours gives -5, stored as 0.
        val newHunger = (cat.hunger - decayH).coerceIn(0f, 100f)
        val newHappiness = (cat.happiness - decayHp).coerceIn(0f, 100f)
        val newCleanliness = (cat.cleanliness - decayC).coerceIn(0f, 100f)

        // The first matching branch wins, so hunger 20 with cleanliness 10 gives HUNGRY, not
        // DIRTY. PERFECT needs all three stats at 80 or above.
        val newMood = when {
            newHunger >= 80f && newHappiness >= 80f && newCleanliness >= 80f -> Mood.PERFECT
            newHunger < 30f  -> Mood.HUNGRY
            newCleanliness < 30f -> Mood.DIRTY
            newHappiness < 30f   -> Mood.SAD
            else -> Mood.HAPPY
        }
        repo.updateCat(cat.copy(
            hunger = newHunger,
            happiness = newHappiness,
            cleanliness = newCleanliness,
            mood = newMood,
            // Moves on by the whole hours decayed only, keeping the part hour for the next call.
            lastOfflineTime = cat.lastOfflineTime + elapsedHours * DateUtils.HOUR_IN_MILLIS
        ))
    }

    suspend fun applyInteraction(action: CareAction) {
        val cat = repo.catFlow.first()
        val now = System.currentTimeMillis()

        // Each branch gives (hunger, happiness, cleanliness); stats an action doesn't touch pass
        // through without clamping.
        val (h, hp, c) = when (action) {
            CareAction.FEED  -> Triple(
                (cat.hunger + 25f).coerceIn(0f, 100f),
                (cat.happiness + 5f).coerceIn(0f, 100f),
                cat.cleanliness
            )
            CareAction.PET   -> Triple(
                cat.hunger,
                (cat.happiness + 15f).coerceIn(0f, 100f),
                cat.cleanliness
            )
            CareAction.CLEAN -> Triple(
                cat.hunger,
                (cat.happiness + 5f).coerceIn(0f, 100f),
                (cat.cleanliness + 30f).coerceIn(0f, 100f)
            )
            // PLAY is the only action that lowers stats, trading 10 hunger and 5 cleanliness for
            // 20 happiness.
            CareAction.PLAY  -> Triple(
                (cat.hunger - 10f).coerceIn(0f, 100f),
                (cat.happiness + 20f).coerceIn(0f, 100f),
                (cat.cleanliness - 5f).coerceIn(0f, 100f)
            )
        }
        // Same mood rule as decayStats; a change to one should be made in both.
        val newMood = when {
            h >= 80f && hp >= 80f && c >= 80f -> Mood.PERFECT
            h < 30f  -> Mood.HUNGRY
            c < 30f  -> Mood.DIRTY
            hp < 30f -> Mood.SAD
            else -> Mood.HAPPY
        }
        repo.updateCat(cat.copy(
            hunger = h, happiness = hp, cleanliness = c,
            mood = newMood, lastInteractionTime = now
        ))
        // Runs only after the cat is written, with the same action value.
        repo.updateMoodCount(action)

        // Adds a flat 5,000 ms per interaction, whatever the action.
        repo.addInteractionTime(5_000L)
    }

    suspend fun renamePet(name: String) {
        val cat = repo.catFlow.first()
        repo.updateCat(cat.copy(name = name))
    }

    // ─────────────────── Settings and parental lock ───────────────────

    suspend fun setPin(pin: String) {
        val pl = repo.parentalLockFlow.first()
        repo.updateParentalLock(pl.copy(pin = pin))
    }

    suspend fun setAnimationEnabled(enabled: Boolean) {
        val s = repo.settingsFlow.first()
        repo.updateSettings(s.copy(animationEnabled = enabled))
    }

    suspend fun setMusicEnabled(enabled: Boolean) {
        val s = repo.settingsFlow.first()
        repo.updateSettings(s.copy(musicEnabled = enabled))
    }

    /**
     * The value is stored as given, with no range check.
     */
    suspend fun setDailyLimit(minutes: Int) {
        val pl = repo.parentalLockFlow.first()
        repo.updateParentalLock(pl.copy(dailyLimitMinutes = minutes))
    }

    suspend fun setSoundEnabled(enabled: Boolean) {
        val s = repo.settingsFlow.first()
        repo.updateSettings(s.copy(soundEnabled = enabled))
    }

    suspend fun resetParentalLock() {
        // Turn the parental lock off and clear its PIN
        val pl = repo.parentalLockFlow.first()
        repo.updateParentalLock(pl.copy(enabled = false, pin = ""))
    }
}
