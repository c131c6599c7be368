package app.clean.task;

public interface BatteryTask {

  void onTick(long millisUntilFinished);
}
