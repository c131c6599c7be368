package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class that the application's start and lifecycle reach by name (the application classes and
 * the beans read through reflection): keep its name.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ApplicationLifeCycle {
}
