package app.countdown.util;

import kotlin.random.Random;

/** Random whole numbers for the countdown result page. */
public final class RandomUtil {
    private RandomUtil() {
    }

    /** A random number from min to max, both included. */
    public static int randomInt(int min, int max) {
        return Random.Default.nextInt(min, max + 1);
    }
}
