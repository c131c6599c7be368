package app.clean.task;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskListInit extends Lambda<List<TaskListener>> implements Function0<List<TaskListener>> {
    public static final TaskListInit INSTANCE = new TaskListInit();

    public TaskListInit() {
        super(0);
    }

    @Override
    public final List<TaskListener> invoke() {
        return new ArrayList();
    }
}
