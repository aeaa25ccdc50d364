package app.network;

import java.util.concurrent.TimeUnit;

/**
 * Maps a number to a timer that fires after that many seconds.
 */
public final class SecondsDelayMapper<T, R> implements io.reactivex.functions.Function {
  public static final SecondsDelayMapper INSTANCE = new SecondsDelayMapper<>();

  @Override public Object apply(Object seconds) {
    // Fractional values are truncated by intValue, so 2.9 gives a two-second delay.
    return io.reactivex.Flowable.timer(((Number) seconds).intValue(), TimeUnit.SECONDS);
  }
}
