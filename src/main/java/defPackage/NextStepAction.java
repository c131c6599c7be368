package defPackage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.cleaner.apps.AppItem;
import app.ui.binding6.AvatarItemBinding;

public final class NextStepAction extends Lambda implements Function0 {
        public final Function0<Unit> action;
        public final SplashActivity3 activity;
        public final AvatarItemBinding binding;
        public final int index;
        public final List<AppItem> list;

        public NextStepAction(int i, List<AppItem> list, Function0<Unit> action, SplashActivity3 splashActivity3, AvatarItemBinding avatarItemBinding) {
            super(0);
            this.index = i;
            this.list = list;
            this.action = action;
            this.activity = splashActivity3;
            this.binding = avatarItemBinding;
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            runStep();
            return Unit.INSTANCE;
        }

        public final void runStep() {
            if (this.index == this.list.size() - 1) {
                this.action.invoke();
            } else {
                SplashActivity3.playSequenceStep(this.activity, this.binding, this.index + 1, this.list, this.action);
            }
        }
    }
