/*
 * Turns a care action into an optional sound plus a view model update. invoke hands the action to
 * playSoundAndDispatch, which checks settings.soundEnabled, looks up the application's audio
 * manager and plays a clip chosen by the action's ordinal before calling onCareAction.
 */
package app.compose

import app.audio.SoundManager
import app.model.AppSettings
import app.model.CareAction
import app.viewmodel.AppViewModel
import com.evlelor.watchcat.KittyCareApplication

class CareActionHandler internal constructor(
    private val settings: AppSettings,
    private val viewModel: AppViewModel,
    private val mode: Int,
) : (CareAction) -> Unit {
    override operator fun invoke(type: CareAction) = playSoundAndDispatch(type)

    // Plays the sound that belongs to the action when sound is on, then passes the action on.
    private fun playSoundAndDispatch(type: CareAction) {
        // Both branches run the same steps, so the mode value does not change behaviour.
        when (mode) {
            0 -> {
                if (settings.soundEnabled) {
                    val application = KittyCareApplication.instance
                    // Ordinals 0 to 3 map to eat, play, clean and pet. Any other ordinal plays
                    // nothing.
                    when (type.ordinal) {
                        0 -> SoundManager.play(application.getAudioManager(), "eat")
                        1 -> SoundManager.play(application.getAudioManager(), "play")
                        2 -> SoundManager.play(application.getAudioManager(), "clean")
                        3 -> SoundManager.play(application.getAudioManager(), "pet")
                    }
                }
                // The action reaches the view model whether or not sound is on.
                viewModel.onCareAction(type)
            }
            else -> {
                if (settings.soundEnabled) {
                    val application = KittyCareApplication.instance
                    when (type.ordinal) {
                        0 -> SoundManager.play(application.getAudioManager(), "eat")
                        1 -> SoundManager.play(application.getAudioManager(), "play")
                        2 -> SoundManager.play(application.getAudioManager(), "clean")
                        3 -> SoundManager.play(application.getAudioManager(), "pet")
                    }
                }
                viewModel.onCareAction(type)
            }
        }
    }
}
