package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.core.ui.base.StatusBarPadding;
import app.core.ui.base.BaseBindingActivity;
import app.codec3.StringDecoder;
import app.heater.main.ui.CipherKey;
import app.heater.main.ui.CleanListener;
import app.heater.main.ui.LayoutRes;
import app.ui.binding6.ImageCardBinding;
import app.ui.binding6.ListContentBinding;

import toolkit.decoration.divider.base.BaseDividerBuilder;
import toolkit.decoration.divider.linear.LinearDividerBuilder;
import toolkit.ktx.android.activity.ActivityUtils;
import toolkit.ktx.android.view.AbstractCache;

public final class ShortcutMenuActivity extends BaseBindingActivity<ListContentBinding> {

    public static final Launcher Companion = new Launcher(null);

    public static final class MenuItem {

        public final int iconRes;
        public final CharSequence title;
        public final Function0<Unit> action;

        public MenuItem(int iconRes, CharSequence title, Function0<Unit> action) {
            this.iconRes = iconRes;
            this.title = title;
            this.action = action;
        }

        public final CharSequence getTitle() {
            return this.title;
        }

        public final int getIconRes() {
            return this.iconRes;
        }

        public final Function0<Unit> getAction() {
            return this.action;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder.decode(""));
            stringBuilder.append(this.iconRes);
            stringBuilder.append(StringDecoder.decode(""));
            stringBuilder.append(this.title);
            stringBuilder.append(StringDecoder.decode(""));
            stringBuilder.append(this.action);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public int hashCode() {
            return (((Integer.hashCode(this.iconRes) * 31) + this.title.hashCode()) * 31) + this.action.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MenuItem)) {
                return false;
            }
            MenuItem menuItem = (MenuItem) other;
            return (this.iconRes != menuItem.iconRes)?false : (!Intrinsics.areEqual(this.title, menuItem.title))?false : Intrinsics.areEqual(this.action, menuItem.action);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ImageCardBinding binding;

        public ItemViewHolder(ImageCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ImageCardBinding getBinding() {
            return this.binding;
        }
    }

    public static final class Launcher {

        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context,StringDecoder.decode(""));
            Intent intent = new Intent(context, ShortcutMenuActivity.class);
            if (!(context instanceof Activity)) {
                // Intent.FLAG_ACTIVITY_NEW_TASK, needed when started from a non-activity context
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }
    }

    public final Lazy itemsLazy = LazyKt.lazy(new Function0<List<? extends MenuItem>>() {
        @Override
        public List<MenuItem> invoke() {
            return CollectionsKt.listOf(new MenuItem[]{ new MenuItem(CipherKey.ICON_CLEAN, getString(LayoutRes.TITLE_CLEAR), new ClearShortcutAction(ShortcutMenuActivity.this)), new MenuItem(CipherKey.ICON_CACHE, getString(LayoutRes.TITLE_OTHER), new OtherShortcutAction(ShortcutMenuActivity.this)), new MenuItem(CipherKey.ICON_TRASH, getString(LayoutRes.TITLE_SYSTEM), new SystemShortcutAction(ShortcutMenuActivity.this))});
        }
    });

    public final List<MenuItem> getItems() {
        return (List)this.itemsLazy.getValue();
    }

    public static final List itemsOf(ShortcutMenuActivity activity) {
        return activity.getItems();
    }

    @Override
    public ListContentBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater,StringDecoder.decode(""));
        ListContentBinding binding = ListContentBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding,StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void onBindingCreated(ListContentBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        ActivityUtils.attach(this);
        ActivityUtils.monitor(this);
        StatusBarPadding.apply(binding);
        FrameLayout container = binding.frame;
        Intrinsics.checkNotNullExpressionValue(container, StringDecoder.decode(""));
        final class CloseClickAction extends Lambda implements Function1 {
            CloseClickAction() {
                super(1);
            }

            public void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
                finish();
            }

            @Override
            public Object invoke(Object view) {
                this.onClick((View)view);
                return Unit.INSTANCE;
            }
        }
        // default-arguments bridge: mask 1 keeps the default click interval
        AbstractCache.setOnClick(container, 0L, new CloseClickAction(), 1, null);
        RecyclerView view = binding.recycler;
        BaseDividerBuilder<LinearDividerBuilder> builder = new LinearDividerBuilder(view.getContext());
        builder.setSpacing(AutoSizeUtils.dp2px((Context)this, 12.0F));
        builder.setDivider(ContextCompat.getColor(view.getContext(), CleanListener.getColor));
        view.addItemDecoration(((LinearDividerBuilder) builder).build());
        view.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(view.getContext(), 1, false)));
        view.setAdapter((RecyclerView.Adapter)(new RecyclerView.Adapter<ItemViewHolder>() {
            @Override
            public int getItemCount() {
                return getItems().size();
            }

            @Override
            public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(""));
                ImageCardBinding binding = ImageCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
                Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
                return new ItemViewHolder(binding);
            }

            @Override
            public void onBindViewHolder(ItemViewHolder holder, int position) {
                Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
                holder.getBinding().coverView.setImageResource(((MenuItem)itemsOf(ShortcutMenuActivity.this).get(position)).getIconRes());
                holder.getBinding().titleView.setText(((MenuItem)itemsOf(ShortcutMenuActivity.this).get(position)).getTitle());
                QMUIRoundRelativeLayout root = holder.getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(""));
                AbstractCache.setOnClick(root, 0L, new ItemClickAction(ShortcutMenuActivity.this, position), 1, null);
            }
        }));
    }
}
