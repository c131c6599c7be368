package app.common.codec.support.internal;

import app.codec3.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder<T> {
        public List<? extends T> list = new ArrayList<T>();

        public final void setList(List<? extends T> list) {
            Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
            this.list = list;
        }

        public final void setFlag(boolean b) {
        }

        public final List<T> getList() {
            return (List<T>) list;
        }
    }
