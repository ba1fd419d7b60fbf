/*
 * Records interaction totals: counts of feed, play, clean and pet actions, a long total
 * interaction time and a last interaction date string. All fields are final, so recording a new
 * interaction means building a fresh instance with the updated totals. Only lastInteractionDate is
 * null-checked; the numeric fields accept any value, including negatives. equals, hashCode and
 * toString each cover all six fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class StatsData {

    public final int totalFeedCount;

    public final int totalPlayCount;

    public final int totalCleanCount;

    public final int totalPetCount;

    public final long totalInteractionTime;

    public final String lastInteractionDate;

    public StatsData(int totalFeedCount, int totalPlayCount, int totalCleanCount, int totalPetCount, long totalInteractionTime, String lastInteractionDate) {
        Intrinsics.checkNotNullParameter(lastInteractionDate, "lastInteractionDate");
        this.totalFeedCount = totalFeedCount;
        this.totalPlayCount = totalPlayCount;
        this.totalCleanCount = totalCleanCount;
        this.totalPetCount = totalPetCount;
        this.totalInteractionTime = totalInteractionTime;
        this.lastInteractionDate = lastInteractionDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatsData)) {
            return false;
        }
        StatsData statsData = (StatsData) other;
        // Compares the counters and the time with ==, and the date with Intrinsics.areEqual.
        return this.totalFeedCount == statsData.totalFeedCount && this.totalPlayCount == statsData.totalPlayCount && this.totalCleanCount == statsData.totalCleanCount && this.totalPetCount == statsData.totalPetCount && this.totalInteractionTime == statsData.totalInteractionTime && Intrinsics.areEqual(this.lastInteractionDate, statsData.lastInteractionDate);
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of totalFeedCount times 31, folds in the play, clean and pet counts
        // through HashFold, then adds the Long.hashCode of the interaction time and the date hash,
        // multiplying by 31 between steps.
        return this.lastInteractionDate.hashCode() + ((Long.hashCode(this.totalInteractionTime) + HashFold.foldInt(this.totalPetCount, HashFold.foldInt(this.totalCleanCount, HashFold.foldInt(this.totalPlayCount, Integer.hashCode(this.totalFeedCount) * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        int totalFeedCount = this.totalFeedCount;
        int totalPlayCount = this.totalPlayCount;
        int totalCleanCount = this.totalCleanCount;
        int totalPetCount = this.totalPetCount;
        long totalInteractionTime = this.totalInteractionTime;
        String lastInteractionDate = this.lastInteractionDate;
        // Produces StatsData(totalFeedCount=..., ..., lastInteractionDate=...) in field order.
        StringBuilder sb = new StringBuilder("StatsData(totalFeedCount=");
        sb.append(totalFeedCount);
        sb.append(", totalPlayCount=");
        sb.append(totalPlayCount);
        sb.append(", totalCleanCount=");
        sb.append(totalCleanCount);
        sb.append(", totalPetCount=");
        sb.append(totalPetCount);
        sb.append(", totalInteractionTime=");
        sb.append(totalInteractionTime);
        sb.append(", lastInteractionDate=");
        sb.append(lastInteractionDate);
        sb.append(")");
        return sb.toString();
    }
}
