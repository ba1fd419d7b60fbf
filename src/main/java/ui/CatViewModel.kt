/*
 * Turns CatPreferences' flows into eagerly started StateFlows with fixed defaults. Screen actions
 * go to PetStatsRepository, the dao or direct DataStore edits, each in its own viewModelScope
 * coroutine. appState merges five of these flows into one AppState. Init collectors keep
 * selectedSkin in step with storage and start or stop background music. selectionState allows one
 * care action at a time, and lifecycle events drive stat decay plus a per-minute DataStore edit
 * while resumed.
 */
package ui

import android.content.Context
import android.text.format.DateUtils
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.audio.SoundManager
import app.data.CatPreferences
import app.data.CounterDateUpdate
import app.data.DataStoreProvider
import app.data.FlagClearUpdate
import app.data.PreferencesMapper
import app.data.StringValueUpdate
import app.model.AppSettings
import app.model.AppState
import app.model.CareAction
import app.model.CatData
import app.model.CatSkin
import app.model.Mood
import app.model.ParentalLockSettings
import app.model.StatsData
import app.model.copy
import com.evlelor.watchcat.KittyCareApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import petcare.data.PetStatsRepository
import skin.SkinCatalog
import state.OptionSelectAction
import state.SelectionActive
import state.SelectionNone
import storage.PetDao

/**
 * The app's state over CatPreferences, and the actions the screens call.
 */
class CatViewModel(private val prefs: CatPreferences, context: Context) : ViewModel() {

    /**
     * The same prefs object, seen through PetDao.
     */
    private val dao: PetDao = prefs
    private val repository = PetStatsRepository(dao)
    /**
     * Used for edits that bypass the repository: the minute counter, the first-launch flag and the
     * skin id.
     */
    private val dataStore = DataStoreProvider.dataStore(context)
    /**
     * Holds the per-minute loop. ON_RESUME cancels any previous loop first, so only one runs at a
     * time.
     */
    private var usageJob: Job? = null

    /**
     * Eagerly starts collecting at construction. Until storage emits, readers see this default
     * CatData.
     */
    val catData: StateFlow<CatData> = dao.catFlow.stateIn(viewModelScope, SharingStarted.Eagerly,
        CatData("小猫咪", 80f, 80f, 80f, Mood.HAPPY, 0L, 0L, 0L))
    /**
     * The cast is unchecked, so a wrongly typed element would only fail where a value is used as
     * StatsData.
     */
    @Suppress("UNCHECKED_CAST")
    val statsData: StateFlow<StatsData> = (prefs.statsFlow as kotlinx.coroutines.flow.Flow<StatsData>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, StatsData(0, 0, 0, 0, 0L, ""))
    val parentalLockSettings: StateFlow<ParentalLockSettings> = dao.parentalLockFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, ParentalLockSettings())
    val appSettings: StateFlow<AppSettings> = dao.settingsFlow.stateIn(viewModelScope, SharingStarted.Eagerly,
        AppSettings(true, true, true, ParentalLockSettings(), "orange_cat"))
    /**
     * Defaults to true, so before storage answers the app assumes a first launch.
     */
    @Suppress("UNCHECKED_CAST")
    val showWelcome: StateFlow<Boolean> = (prefs.isFirstLaunchFlow as kotlinx.coroutines.flow.Flow<Boolean>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)
    /**
     * Derived from parentalLockSettings; false until that flow emits.
     */
    val parentalLockEnabled: StateFlow<Boolean> = parentalLockSettings.map { it.isEnabled }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * SelectionNone while idle; onCareAction sets and clears it.
     */
    val selectionState = MutableStateFlow<OptionSelectAction>(SelectionNone)
    val skins: StateFlow<List<CatSkin>> = MutableStateFlow(SkinCatalog.allSkins)
    // Written by PreferencesMapper's skin mode from CatPreferences.selectedSkinFlow.
    val selectedSkin = MutableStateFlow("orange_cat")

    // The whole state; the time limit is passed once the lock is on and today's minutes reach it.
    val appState: StateFlow<AppState> = combine(catData, statsData, appSettings, showWelcome, parentalLockSettings) { cat, stats, settings, first, lock ->
        AppState(cat, stats, settings, first, lock.isEnabled && lock.usedTodayMinutes >= lock.dailyLimitMinutes)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AppState(catData.value, statsData.value, appSettings.value, true, false))

    init {
        viewModelScope.launch { prefs.selectedSkinFlow.collect(PreferencesMapper(this@CatViewModel, 3)) }
        // Background music follows the stored music switch.
        viewModelScope.launch {
            // distinctUntilChanged keeps other settings changes from restarting the music. The
            // first stored value always acts once.
            dao.settingsFlow.map { it.musicEnabled }.distinctUntilChanged().collect { on ->
                val sound = KittyCareApplication.instance.getAudioManager()
                if (on) SoundManager.startMusic(sound) else SoundManager.stopMusic(sound)
            }
        }
    }

    // Runs the action's rules, then holds SelectionActive while its animation plays.
    fun onCareAction(action: CareAction) {
        // A tap while an action runs is dropped, not queued.
        if (selectionState.value != SelectionNone) return
        // Set before launching, so a second call right after already sees the busy state.
        selectionState.value = SelectionActive(action)
        viewModelScope.launch {
            // The 3-second hold starts only after applyInteraction returns, so the button lockout
            // lasts storage time plus 3 s.
            repository.applyInteraction(action)
            delay(ACTION_ANIMATION_MILLIS)
            selectionState.value = SelectionNone
        }
    }

    // Stats decay on every resume; used minutes are counted while the activity is resumed.
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            // Decay runs in its own coroutine, alongside the new counting loop.
            Lifecycle.Event.ON_RESUME -> {
                viewModelScope.launch { repository.decayStats() }
                usageJob?.cancel()
                usageJob = viewModelScope.launch {
                    while (true) {
                        // The first edit comes a full minute after resume. Staying resumed 2.5
                        // minutes makes two edits, and pausing before 60 s makes none.
                        delay(DateUtils.MINUTE_IN_MILLIS)
                        dataStore.edit(CounterDateUpdate(1, prefs))
                    }
                }
            }
            // Pausing stops the loop; events other than resume and pause are ignored.
            Lifecycle.Event.ON_PAUSE -> usageJob?.cancel()
            else -> {}
        }
    }

    // Names the adopted cat and ends the first launch; the skin comes through selectSkin.
    fun adopt(name: String) {
        // Both steps run in order in one coroutine, so the first-launch flag is cleared only after
        // renamePet returns.
        viewModelScope.launch {
            repository.renamePet(name)
            dataStore.edit(FlagClearUpdate())
        }
    }

    fun selectSkin(skinId: String) {
        // The id goes straight to DataStore. selectedSkin changes once the init collector sees the
        // stored value.
        viewModelScope.launch { dataStore.edit(StringValueUpdate(skinId)) }
    }

    fun renamePet(name: String) {
        viewModelScope.launch { repository.renamePet(name) }
    }

    fun setSoundEnabled(enabled: Boolean) {
        viewModelScope.launch { repository.setSoundEnabled(enabled) }
    }

    fun setMusicEnabled(enabled: Boolean) {
        viewModelScope.launch { repository.setMusicEnabled(enabled) }
    }

    fun setAnimationEnabled(enabled: Boolean) {
        viewModelScope.launch { repository.setAnimationEnabled(enabled) }
    }

    // Setting a PIN with a daily limit turns the lock on.
    fun enableParentalLock(pin: String, dailyLimitMinutes: Int) {
        // Starts from the stored lock, read once with first(), and sets enabled, PIN and limit on
        // that copy.
        viewModelScope.launch {
            val lock = dao.parentalLockFlow.first()
            dao.updateParentalLock(lock.copy(enabled = true, pin = pin, dailyLimitMinutes = dailyLimitMinutes))
        }
    }

    fun setPin(pin: String) {
        viewModelScope.launch { repository.setPin(pin) }
    }

    fun setDailyLimit(minutes: Int) {
        viewModelScope.launch { repository.setDailyLimit(minutes) }
    }

    fun disableParentalLock() {
        viewModelScope.launch { repository.resetParentalLock() }
    }

    /**
     * Compares with the cached value, so before storage emits it checks against the default
     * ParentalLockSettings' pin.
     */
    fun verifyPin(pin: String): Boolean = pin == parentalLockSettings.value.pin

    fun dailyLimit(): Int = parentalLockSettings.value.dailyLimitMinutes

    // Minutes left today, never below 0.
    fun getRemainingMinutes(): Int = parentalLockSettings.value.let { it.dailyLimitMinutes - it.usedTodayMinutes }.coerceAtLeast(0)

    /**
     * A when over Mood with no else branch, so adding a Mood makes this fail to compile until it
     * gets a text.
     */
    fun getHomeMessage(): String = when (catData.value.mood) {
        Mood.HAPPY -> "心情不错，喵~"
        Mood.HUNGRY -> "肚子饿了，想吃东西"
        Mood.DIRTY -> "身上脏脏的，想洗澡"
        Mood.SAD -> "有点难过，陪我玩吧"
        Mood.PERFECT -> "状态完美！"
        Mood.TIRED -> "有点累了，想睡觉"
        Mood.BORED -> "好无聊啊"
        Mood.PETTING -> "好舒服~"
    }

    // Total interaction time as minutes and seconds, e.g. "1分5秒".
    fun getStatsMessage(): String = statsData.value.totalInteractionTime.let { "${it / DateUtils.MINUTE_IN_MILLIS}分${it / DateUtils.SECOND_IN_MILLIS % 60}秒" }

    // The current skin's name.
    fun getCurrentSkinName(): String = SkinCatalog.find(selectedSkin.value).name

    /**
     * Page titles reuse the builders: 0 the stats time, 1 the mood text, 2 the skin name.
     */
    fun pageZeroTitle(): String = getStatsMessage()

    fun pageOneTitle(): String = getHomeMessage()

    fun pageTwoTitle(): String = getCurrentSkinName()

    /**
     * Stops the music when the view model is cleared.
     */
    override fun onCleared() {
        SoundManager.stopMusic(KittyCareApplication.instance.getAudioManager())
    }

    companion object {
        /**
         * How long each care action holds SelectionActive: 3 seconds.
         */
        const val ACTION_ANIMATION_MILLIS = 3_000L
    }
}

/**
 * Always builds a CatViewModel, whatever modelClass is asked for. It hands over the application
 * context instead of the given one.
 */
class CatViewModelFactory(private val prefs: CatPreferences, private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CatViewModel(prefs, context.applicationContext) as T
}
