/*
 * Encodes a success-or-failure result in a plain Object. A success is the value itself, and a
 * failure is a Failure wrapping a Throwable. The static checks tell the two apart only by whether
 * the object is a Failure, so any other value, including null, counts as success.
 */
package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Account2<T> implements Serializable {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Failure implements Serializable {

        public final Throwable exception;

        /**
         * Rejects a null exception, so exceptionOrNull returns null only for successes.
         */
        public Failure(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "exception");
            this.exception = th;
        }

        /**
         * Two failures are equal when their exceptions are equal. Throwable itself compares by
         * identity.
         */
        public boolean equals(Object obj) {
            return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        public int hashCode() {
            return this.exception.hashCode();
        }

        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }

    public static final Throwable exceptionOrNull(Object obj) {
        return obj instanceof Failure ? ((Failure) obj).exception : null;
    }

    public static final boolean isFailure(Object obj) {
        return obj instanceof Failure;
    }

    public static final boolean isSuccess(Object obj) {
        return !(obj instanceof Failure);
    }

    public static <T> Object success(T t) {
        return t;
    }
}
