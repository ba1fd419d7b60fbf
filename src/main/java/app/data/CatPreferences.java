/*
 * Implements PetDao on top of a Preferences DataStore, reached through
 * DataStoreProvider.dataStore(context). Reads go through six flows built in the constructor, each
 * wrapping a getData() stream in a MappedFlow or SettingsFlow whose index selects a mapping
 * branch. Only the cat, parental lock and settings flows are exposed through PetDao getters.
 * Writes hand a writer object to DataStore's edit, which applies it to the stored preferences
 * within the caller's coroutine. toParentalLockSettings turns raw preferences into
 * ParentalLockSettings and uses dateFormat to decide whether the stored usage belongs to today.
 */
package app.data;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import app.model.AppSettings;
import app.model.CareAction;
import app.model.CatData;
import app.model.ParentalLockSettings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import storage.PetDao;

public final class CatPreferences implements PetDao {

    /**
     * These strings are the stored key names. Renaming one leaves earlier saved values under the
     * old name, so they can no longer be read through the new key.
     */
    public static final Preferences.Key<String> NAME = PreferencesKeys.stringKey("cat_name");
    public static final Preferences.Key<Float> HUNGER = PreferencesKeys.floatKey("cat_hunger");
    public static final Preferences.Key<Float> HAPPINESS = PreferencesKeys.floatKey("cat_happiness");
    public static final Preferences.Key<Float> CLEANLINESS = PreferencesKeys.floatKey("cat_cleanliness");
    public static final Preferences.Key<String> MOOD = PreferencesKeys.stringKey("cat_mood");
    public static final Preferences.Key<Long> LAST_INTERACTION = PreferencesKeys.longKey("cat_last_interaction");
    public static final Preferences.Key<Long> LAST_OFFLINE = PreferencesKeys.longKey("cat_last_offline");
    public static final Preferences.Key<Long> CREATED_AT = PreferencesKeys.longKey("cat_created_at");
    public static final Preferences.Key<Integer> FEED_COUNT = PreferencesKeys.intKey("stats_feed_count");
    public static final Preferences.Key<Integer> PLAY_COUNT = PreferencesKeys.intKey("stats_play_count");
    public static final Preferences.Key<Integer> CLEAN_COUNT = PreferencesKeys.intKey("stats_clean_count");
    public static final Preferences.Key<Integer> PET_COUNT = PreferencesKeys.intKey("stats_pet_count");
    public static final Preferences.Key<Long> TOTAL_TIME = PreferencesKeys.longKey("stats_total_time");
    public static final Preferences.Key<String> LAST_DATE = PreferencesKeys.stringKey("stats_last_date");
    public static final Preferences.Key<Boolean> SOUND_ENABLED = PreferencesKeys.booleanKey("sound_enabled");
    public static final Preferences.Key<Boolean> MUSIC_ENABLED = PreferencesKeys.booleanKey("music_enabled");
    public static final Preferences.Key<Boolean> ANIMATION_ENABLED = PreferencesKeys.booleanKey("animation_enabled");
    /**
     * The four parental keys are read by toParentalLockSettings, which supplies a default for each
     * one that is absent.
     */
    public static final Preferences.Key<Boolean> PARENTAL_ENABLED = PreferencesKeys.booleanKey("parental_enabled");
    public static final Preferences.Key<String> PARENTAL_PIN = PreferencesKeys.stringKey("parental_pin");
    public static final Preferences.Key<Integer> DAILY_LIMIT = PreferencesKeys.intKey("parental_daily_limit");
    public static final Preferences.Key<Integer> USED_TODAY = PreferencesKeys.intKey("parental_used_today");
    public static final Preferences.Key<String> PARENTAL_LAST_DATE = PreferencesKeys.stringKey("parental_last_date");
    public static final Preferences.Key<Boolean> IS_FIRST_LAUNCH = PreferencesKeys.booleanKey("is_first_launch");
    public static final Preferences.Key<String> SELECTED_SKIN = PreferencesKeys.stringKey("selected_skin");

    public final Context context;
    /**
     * This formatter produces yyyy-MM-dd in the default locale. Its output is compared with
     * PARENTAL_LAST_DATE by plain string equality, so a stored date must use the same pattern to
     * count as today.
     */
    public final SimpleDateFormat dateFormat;

    // Public flows
    public final MappedFlow catFlow;
    public final SettingsFlow statsFlow;
    public final SettingsFlow parentalFlow;
    public final SettingsFlow settingsFlow;
    public final MappedFlow selectedSkinFlow;
    public final MappedFlow isFirstLaunchFlow;

    /**
     * Only catFlow reuses dataFlow; each of the other flows calls getData() again. catFlow,
     * selectedSkinFlow and isFirstLaunchFlow take MappedFlow branches 0, 1 and 2. statsFlow,
     * parentalFlow and settingsFlow take SettingsFlow branches 0, 1 and 2.
     */
    public CatPreferences(Context context) {
        this.context = context;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // Initialize flows from DataStore
        Flow<Preferences> dataFlow = DataStoreProvider.dataStore(context).getData();
        this.catFlow = new MappedFlow(dataFlow, 0);
        this.statsFlow = new SettingsFlow(DataStoreProvider.dataStore(context).getData(), this, 0);
        this.parentalFlow = new SettingsFlow(DataStoreProvider.dataStore(context).getData(), this, 1);
        this.settingsFlow = new SettingsFlow(DataStoreProvider.dataStore(context).getData(), this, 2);
        this.selectedSkinFlow = new MappedFlow(DataStoreProvider.dataStore(context).getData(), 1);
        this.isFirstLaunchFlow = new MappedFlow(DataStoreProvider.dataStore(context).getData(), 2);
    }

    // Builds the parental lock state; the used time only counts when it was recorded today
    public static final ParentalLockSettings toParentalLockSettings(CatPreferences catPrefs, Preferences preferences) {
        // When keys are absent the result is disabled, with an empty PIN, a daily limit of 15 and
        // usage 0. Example: if PARENTAL_LAST_DATE holds an earlier day and USED_TODAY holds 12,
        // the dates differ and usedToday becomes 0. The stored lastDate is still returned
        // unchanged and is not advanced to today here.
        String today = catPrefs.dateFormat.format(new Date());
        String lastDate = preferences.get(PARENTAL_LAST_DATE);
        String pin = "";
        if (lastDate == null) {
            lastDate = "";
        }
        Boolean enabledValue = preferences.get(PARENTAL_ENABLED);
        boolean enabled = enabledValue != null ? enabledValue.booleanValue() : false;
        String storedPin = preferences.get(PARENTAL_PIN);
        if (storedPin != null) {
            pin = storedPin;
        }
        Integer limitValue = preferences.get(DAILY_LIMIT);
        int dailyLimit = limitValue != null ? limitValue.intValue() : 15;
        int usedToday;
        Integer usedValue;
        // USED_TODAY is read only after the date check passes. A matching date with no stored
        // count also yields 0.
        if (Intrinsics.areEqual(lastDate, today) && (usedValue = preferences.get(USED_TODAY)) != null) {
            usedToday = usedValue;
        } else {
            usedToday = 0;
        }
        return new ParentalLockSettings(enabled, pin, dailyLimit, usedToday, lastDate);
    }

    // PetDao: the typed flows and the writers applied with DataStore's edit.

    @Override
    public Flow<CatData> getCatFlow() {
        // This is an unchecked raw cast. The element type comes from MappedFlow branch 0, and a
        // mismatch would only show up as a ClassCastException inside the collector.
        return (Flow) catFlow;
    }

    @Override
    public Flow<ParentalLockSettings> getParentalLockFlow() {
        return (Flow) parentalFlow;
    }

    @Override
    public Flow<AppSettings> getSettingsFlow() {
        return (Flow) settingsFlow;
    }

    /**
     * Every writer passes through this helper. PreferencesKt.edit is a suspend call, so the return
     * value is either the coroutine-suspended marker or the finished result, and it goes straight
     * back to the caller.
     */
    private Object edit(kotlin.jvm.functions.Function2 writer, Continuation completion) {
        return PreferencesKt.edit(DataStoreProvider.dataStore(context), writer, completion);
    }

    @Override
    public Object updateCat(CatData cat, Continuation<? super Unit> completion) {
        return edit(new PetStateWriter(cat), completion);
    }

    @Override
    public Object updateMoodCount(CareAction action, Continuation<? super Unit> completion) {
        // Besides the action, the writer receives this CatPreferences instance.
        return edit(new MoodCounterUpdate(action, this), completion);
    }

    @Override
    public Object addInteractionTime(long millis, Continuation<? super Unit> completion) {
        // millis is captured by the writer. Which key it adds to is decided inside LongAddUpdate.
        return edit(new LongAddUpdate(millis), completion);
    }

    @Override
    public Object updateParentalLock(ParentalLockSettings settings, Continuation<? super Unit> completion) {
        return edit(new CareCountsWriter(settings, this), completion);
    }

    @Override
    public Object updateSettings(AppSettings settings, Continuation<? super Unit> completion) {
        return edit(new StatsWriter(settings), completion);
    }
}
