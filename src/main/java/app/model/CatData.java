/*
 * Represents the pet's state: a name, three float meters for hunger, happiness and cleanliness, a
 * mood, and three long time values. The constructor requires a non-null name and mood. The static
 * copy rebuilds an instance in which mask bits 1 through 128 each keep the original field instead
 * of the argument. equals compares the floats with Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CatData {

    public final String name;

    public final float hunger;

    public final float happiness;

    public final float cleanliness;

    public final Mood mood;

    public final long lastInteractionTime;

    public final long lastOfflineTime;

    public final long createdAt;

    public CatData(String name, float hunger, float happiness, float cleanliness, Mood mood, long lastInteractionTime, long lastOfflineTime, long createdAt) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mood, "mood");
        this.name = name;
        this.hunger = hunger;
        this.happiness = happiness;
        this.cleanliness = cleanliness;
        this.mood = mood;
        this.lastInteractionTime = lastInteractionTime;
        this.lastOfflineTime = lastOfflineTime;
        this.createdAt = createdAt;
    }

    // Copies the cat data; each set bit in mask keeps the original value of the matching field.
    public static CatData copy(CatData catData, String name, float hunger, float happiness, float cleanliness, Mood mood, long lastInteractionTime, long lastOfflineTime, int mask) {
        // Example: mask 225 (bits 1, 32, 64, 128) keeps the name, both times and createdAt, while
        // hunger, happiness, cleanliness and mood come from the arguments.
        String newName = (mask & 1) != 0 ? catData.name : name;
        float newHunger = (mask & 2) != 0 ? catData.hunger : hunger;
        float newHappiness = (mask & 4) != 0 ? catData.happiness : happiness;
        float newCleanliness = (mask & 8) != 0 ? catData.cleanliness : cleanliness;
        Mood newMood = (mask & 16) != 0 ? catData.mood : mood;
        long newLastInteractionTime = (mask & 32) != 0 ? catData.lastInteractionTime : lastInteractionTime;
        long newLastOfflineTime = (mask & 64) != 0 ? catData.lastOfflineTime : lastOfflineTime;
        // createdAt has no argument, so with bit 128 clear it becomes 0 rather than the original
        // value.
        long newCreatedAt = (mask & 128) != 0 ? catData.createdAt : 0L;
        catData.getClass();
        // Name and mood come from the arguments unless bits 1 and 16 are set, so a null argument
        // for either throws here.
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newMood, "mood");
        return new CatData(newName, newHunger, newHappiness, newCleanliness, newMood, newLastInteractionTime, newLastOfflineTime, newCreatedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatData)) {
            return false;
        }
        CatData catData = (CatData) other;
        // Mood is compared with ==, so equal moods must be the same instance.
        return Intrinsics.areEqual(this.name, catData.name) && Float.compare(this.hunger, catData.hunger) == 0 && Float.compare(this.happiness, catData.happiness) == 0 && Float.compare(this.cleanliness, catData.cleanliness) == 0 && this.mood == catData.mood && this.lastInteractionTime == catData.lastInteractionTime && this.lastOfflineTime == catData.lastOfflineTime && this.createdAt == catData.createdAt;
    }

    @Override
    public final int hashCode() {
        // Hashes the name first, folds the three floats through HashFold, then adds mood and the
        // three longs via Long.hashCode, multiplying by 31 between steps.
        return Long.hashCode(this.createdAt) + ((Long.hashCode(this.lastOfflineTime) + ((Long.hashCode(this.lastInteractionTime) + ((this.mood.hashCode() + HashFold.foldFloat(this.cleanliness, HashFold.foldFloat(this.happiness, HashFold.foldFloat(this.hunger, this.name.hashCode() * 31, 31), 31), 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String name = this.name;
        float hunger = this.hunger;
        float happiness = this.happiness;
        float cleanliness = this.cleanliness;
        Mood mood = this.mood;
        long lastInteractionTime = this.lastInteractionTime;
        long lastOfflineTime = this.lastOfflineTime;
        long createdAt = this.createdAt;
        // Produces CatData(name=..., hunger=..., ...), with floats and longs in Java's default
        // decimal text.
        StringBuilder sb = new StringBuilder("CatData(name=");
        sb.append(name);
        sb.append(", hunger=");
        sb.append(hunger);
        sb.append(", happiness=");
        sb.append(happiness);
        sb.append(", cleanliness=");
        sb.append(cleanliness);
        sb.append(", mood=");
        sb.append(mood);
        sb.append(", lastInteractionTime=");
        sb.append(lastInteractionTime);
        sb.append(", lastOfflineTime=");
        sb.append(lastOfflineTime);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(")");
        return sb.toString();
    }
}
