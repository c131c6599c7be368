package app.countdown.util;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A countdown on the main thread: every interval it hands onTick the whole seconds left (rounded
 * up), and at the end it runs onFinish. cancel() stops it without onFinish.
 */
public final class CountdownTimer {
    private final CountDownTimer timer;

    public CountdownTimer(long totalMillis, long intervalMillis, Function1<? super Long, Unit> onTick, Function0<Unit> onFinish) {
        this.timer = new CountDownTimer(totalMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                onTick.invoke((millisUntilFinished + 999L) / 1000L);
            }

            @Override
            public void onFinish() {
                onFinish.invoke();
            }
        };
    }

    public void start() {
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}
