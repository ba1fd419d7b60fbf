/*
 * Bundles the cat's data, its statistics, the app settings and two flags for first launch and
 * exceeded time limit into one immutable value. The constructor requires catData and statsData but
 * accepts a null appSettings, and equals, hashCode and toString all handle that null. All fields
 * are final, so changing any of them means building a new instance.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppState {

    public final CatData catData;

    public final StatsData statsData;

    /**
     * May be null: the constructor skips its check, equals compares it with Intrinsics.areEqual,
     * and hashCode counts it as 0.
     */
    public final AppSettings appSettings;

    public final boolean isFirstLaunch;

    public final boolean isTimeLimitExceeded;

    public AppState(CatData catData, StatsData statsData, AppSettings appSettings, boolean isFirstLaunch, boolean isTimeLimitExceeded) {
        Intrinsics.checkNotNullParameter(catData, "catData");
        Intrinsics.checkNotNullParameter(statsData, "statsData");
        this.catData = catData;
        this.statsData = statsData;
        this.appSettings = appSettings;
        this.isFirstLaunch = isFirstLaunch;
        this.isTimeLimitExceeded = isTimeLimitExceeded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppState)) {
            return false;
        }
        AppState appState = (AppState) other;
        return Intrinsics.areEqual(this.catData, appState.catData) && Intrinsics.areEqual(this.statsData, appState.statsData) && Intrinsics.areEqual(this.appSettings, appState.appSettings) && this.isFirstLaunch == appState.isFirstLaunch && this.isTimeLimitExceeded == appState.isTimeLimitExceeded;
    }

    @Override
    public final int hashCode() {
        // Hashes catData, statsData and appSettings in order with multiplier 31, folds in
        // isFirstLaunch through HashFold, then adds the Boolean hash of isTimeLimitExceeded last.
        return Boolean.hashCode(this.isTimeLimitExceeded) + HashFold.foldBoolean(this.isFirstLaunch, ((this.appSettings == null ? 0 : this.appSettings.hashCode()) + ((this.statsData.hashCode() + (this.catData.hashCode() * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        CatData catData = this.catData;
        StatsData statsData = this.statsData;
        AppSettings appSettings = this.appSettings;
        boolean isFirstLaunch = this.isFirstLaunch;
        boolean isTimeLimitExceeded = this.isTimeLimitExceeded;
        // Produces AppState(catData=..., ...), printing a null appSettings as null.
        StringBuilder sb = new StringBuilder("AppState(catData=");
        sb.append(catData);
        sb.append(", statsData=");
        sb.append(statsData);
        sb.append(", appSettings=");
        sb.append(appSettings);
        sb.append(", isFirstLaunch=");
        sb.append(isFirstLaunch);
        sb.append(", isTimeLimitExceeded=");
        sb.append(isTimeLimitExceeded);
        sb.append(")");
        return sb.toString();
    }
}
