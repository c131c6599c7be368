package app.main.ui.tools;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import lib.common.utils.core.Common;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import lib.decoration.divider.DividerDecoration;
import lib.view.ktx.click.ViewClickKt;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.dialog3.*;
import app.main.ui.analytics.event.ClickEventBuilder;
import app.bundle.ThirdBundleBuilder;
import app.core.ui.base.BaseBindingFragment;
import app.main.ui.base.MetaDao;
import app.main.ui.base.MetaDaoOwner;
import app.main.ui.base.StatusBarHelper;
import app.main.ui.base.widget.Formats;
import app.util.toast.GridSpacingItemDecoration;
import app.privacy.callbacks.AppInfo;
import app.privacy.callbacks.PrivacyService;
import app.main.ui.tools.databinding.CacheManageBinding;
import app.ui.binding2.RoundFrameBinding;
import app.ui.binding2.SingleTextBinding;
import app.codec3.StringDecoder;

public final class CacheManageFragment extends BaseBindingFragment<CacheManageBinding> implements MetaDaoOwner {
	
	public static final Companion companion = new Companion(null);
	
	public final List<ToolItem> items;
	public final List<ClickAction> actions;
	
	public CacheManageFragment() {
		List<ToolItem> list = new ArrayList<>();
		AppInfo appInfo = AppInfo.QUEUE.get();
		Application application = Utils.getApp();
		Intrinsics.checkNotNullExpressionValue(application, StringDecoder.decode(""));
		if (appInfo.isTablet(application)) {
			list.add(new ToolItem(DimenIds.ICON_CACHE, StringLoader19.INSTANCE, ContextStringGetter6.INSTANCE));
		}
		list.addAll(CollectionsKt.listOf(new ToolItem[]{
				new ToolItem(DimenIds.ICON_CLEAN, StringLoader16.INSTANCE, StringLoader15.INSTANCE),
				new ToolItem(DimenIds.ICON_PHOTO, ContextStringGetter34.INSTANCE, NoticeStringLoader.INSTANCE),
				new ToolItem(DimenIds.ICON_TRASH, ContextStringGetter5.INSTANCE, ContextStringGetter35.INSTANCE),
				new ToolItem(DimenIds.ICON_TOOL, StringLoader17.INSTANCE, StringLoader12.INSTANCE),
				new ToolItem(DimenIds.ICON_FOLDER, MessageStringLoader.INSTANCE, ContextStringGetter4.INSTANCE),
				new ToolItem(DimenIds.ICON_FILE, TitleStringLoader.INSTANCE, SubtitleStringLoader.INSTANCE),
				new ToolItem(DimenIds.ICON_APP, StringLoader18.INSTANCE, FooterStringLoader.INSTANCE),
				new ToolItem(DimenIds.ICON_VIDEO, ContextStringGetter7.INSTANCE, StringLoader1.INSTANCE),
		}));
		items = CollectionsKt.toList(list);
		
		final class CleanDialogReportAction extends Lambda implements Function1 {
			
			public CleanDialogReportAction() {
				super(1);
			}
			
			@Override
			public Object invoke(Object o) {
				invoke((Context) o);
				return Unit.INSTANCE;
			}
			
			public final void invoke(Context context) {
				Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
				if (CacheManageFragment.this.getActivity() != null) {
					FragmentActivity host = CacheManageFragment.this.requireActivity();
					Intrinsics.checkNotNullExpressionValue(host, StringDecoder.decode(""));
					new CacheCleanDialog(host).show();
				}
				ClickEventBuilder event = new ClickEventBuilder();
				event.setKey(StringDecoder.decode(""));
				event.build().start();
			}
		}
		
		final class CleanDialogTrackAction extends Lambda implements Function1 {
			
			public CleanDialogTrackAction() {
				super(1);
			}
			
			@Override
			public Object invoke(Object o) {
				invoke((Context) o);
				return Unit.INSTANCE;
			}
			
			public final void invoke(Context context) {
				Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
				if (CacheManageFragment.this.getActivity() != null) {
					FragmentActivity host = CacheManageFragment.this.requireActivity();
					Intrinsics.checkNotNullExpressionValue(host, StringDecoder.decode(""));
					new CacheCleanDialog(host).show();
				}
				ClickEventBuilder event = new ClickEventBuilder();
				event.setKey(StringDecoder.decode(""));
				event.build().start();
			}
		}
		
		final class CleanDialogAction extends Lambda implements Function1 {
			
			public CleanDialogAction() {
				super(1);
			}
			
			@Override
			public Object invoke(Object o) {
				invoke((Context) o);
				return Unit.INSTANCE;
			}
			
			public final void invoke(Context context) {
				Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
				if (CacheManageFragment.this.getActivity() != null) {
					FragmentActivity host = CacheManageFragment.this.requireActivity();
					Intrinsics.checkNotNullExpressionValue(host, StringDecoder.decode(""));
					new CacheCleanDialog(host).show();
				}
			}
		}
		
		actions = CollectionsKt.listOf(new ClickAction[]{
				new ClickAction(TextStyler13.INSTANCE, ContextActionInvoker.INSTANCE),
				new ClickAction(ParagraphTextStyler.INSTANCE, new CleanDialogReportAction()),
				new ClickAction(TextStyler2.INSTANCE, new CleanDialogTrackAction()),
				new ClickAction(BodyTextStyler.INSTANCE, ContextConfigurer14.INSTANCE),
				new ClickAction(TextStyler10.INSTANCE, SectionContextBuilder.INSTANCE),
				new ClickAction(HeadingTextStyler.INSTANCE, new CleanDialogAction()),
		});
	}
	
	public static final List getActions(final CacheManageFragment $this) {
		
		return $this.actions;
	}
	
	public static final List getItems(final CacheManageFragment $this) {
		
		return $this.items;
	}
	
	public final boolean isPending() {
		
		return PrivacyService.DefaultImpls.isReady$default(PrivacyService.companion.get(), 0L, 1, null);
	}
	
	@Override
	public MetaDao getMetaDao() {
		
		return MetaDao.DEFAULT;
	}
	
	public final boolean hasAgreed() {
		
		return PrivacyService.companion.get().isAgreed();
	}
	
	@Override
	public CacheManageBinding inflateBinding(final LayoutInflater inflater, final ViewGroup container) {
		
		Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
		CacheManageBinding binding = CacheManageBinding.inflate(inflater);
		Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
		return binding;
	}
	
	@Override
	public void onBindingCreated(final CacheManageBinding binding, final Bundle savedInstanceState) {
		
		Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
		StatusBarHelper.applyStatusBar(binding);
		
		FrameLayout container = binding.container;
		Intrinsics.checkNotNullExpressionValue(container, StringDecoder.decode(""));
		
		final class OpenSettingsAction extends Lambda implements Function1 {
			
			public OpenSettingsAction() {
				super(1);
			}
			
			@Override
			public Object invoke(Object o) {
				invoke((View) o);
				return Unit.INSTANCE;
			}
			
			public final void invoke(View it) {
				Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
				SettingsActivity.Companion launcher = SettingsActivity.companion;
				Context context = CacheManageFragment.this.requireContext();
				Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
				launcher.start(context);
			}
		}
		ViewClickKt.throttleClick$default(container, 0L, new OpenSettingsAction(), 1, null);
		
		ThirdBundleBuilder b = new ThirdBundleBuilder();
		b.setTitle(StringDecoder.decode(""));
		b.build().start();
		
		binding.iconView.setImageResource(DimenIds.ICON_DEFAULT);
		final View hiddenView = binding.hiddenView;
		Intrinsics.checkNotNullExpressionValue(hiddenView, StringDecoder.decode(""));
		hiddenView.setVisibility(View.GONE);
		final View sizeContainer = binding.sizeView;
		Intrinsics.checkNotNullExpressionValue(sizeContainer, StringDecoder.decode(""));
		sizeContainer.setVisibility(View.VISIBLE);
		CharSequence url = PrivacyService.companion.get().getPolicyUrl();
		binding.sizeView.setText(url != null && url.length() != 0 ? Intrinsics.stringPlus(StringDecoder.decode(""), url) : StringDecoder.decode(""));
		String size = getString(StringIds.CLEAR_BUTTON_LABEL, Common.getSize());
		
		// 显示标题
		binding.titleView.setText(size);
		
		if (isPending()) {
			binding.messageView.setText(StringDecoder.decode(""));
			binding.cleanButton.setVisibility(View.GONE);
			binding.summaryView.setVisibility(View.GONE);
			binding.messageView.setVisibility(View.VISIBLE);
		}else if (hasAgreed()) {
			binding.cleanButton.setVisibility(View.GONE);
			binding.summaryView.setVisibility(View.GONE);
			binding.messageView.setVisibility(View.VISIBLE);
			String current = Formats.formatSize(String.valueOf(PrivacyService.companion.get().getCacheSize()));
			binding.messageView.setText(Intrinsics.stringPlus(StringDecoder.decode(""), current));
		} else {
			binding.cleanButton.setVisibility(View.VISIBLE);
			binding.summaryView.setVisibility(View.VISIBLE);
			binding.messageView.setVisibility(View.GONE);
			SpanUtils spans = SpanUtils.with(binding.summaryView);
			spans.append(StringDecoder.decode(""));
			spans.setForegroundColor(ContextCompat.getColor(requireContext(), ColorIds.PRIMARY));
			spans.setFontSize(13, true);
			spans.append(StringDecoder.decode(""));
			spans.setForegroundColor(ContextCompat.getColor(requireContext(), ColorIds.SECONDARY));
			spans.setFontSize(13, true);
			spans.append(StringDecoder.decode(""));
			spans.setForegroundColor(ContextCompat.getColor(requireContext(), ColorIds.PRIMARY));
			spans.setFontSize(13, true);
			spans.create();
			binding.cleanButton.setText(getString(StringIds.CLEAN_BUTTON));
			// 处理点击
			Button cleanButton = binding.cleanButton;
			Intrinsics.checkNotNullExpressionValue(cleanButton, StringDecoder.decode(""));
			ViewClickKt.throttleClick$default(cleanButton, 0L, ViewActionInvoker.INSTANCE, 1, null);
		}
		
		RecyclerView grid = binding.gridView;
		AppInfo appInfo = AppInfo.QUEUE.get();
		Application application = Utils.getApp();
		Intrinsics.checkNotNullExpressionValue(application, StringDecoder.decode(""));
		RecyclerView.ItemDecoration decoration;
		if (appInfo.isTablet(application)) {
			final GridLayoutManager manager = new GridLayoutManager(grid.getContext(), 2);
			manager.setSpanSizeLookup(new HeaderSpanLookup());
			grid.setLayoutManager(manager);
			decoration = new RecyclerView.ItemDecoration() {
				
				@Override
				public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
					
					Intrinsics.checkNotNullParameter(outRect, StringDecoder.decode(""));
					Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
					Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
					Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
					int pos = parent.getChildAdapterPosition(view);
					// The first cell gets no spacing; the rest are laid out in two columns.
					if (pos == 0) {
						outRect.left = 0;
						outRect.right = 0;
						outRect.top = 0;
					} else {
						final int totalSpace = me.jessyan.autosize.utils.AutoSizeUtils.dp2px(requireContext(), 4);
						// top
						final int totalSpace2 = me.jessyan.autosize.utils.AutoSizeUtils.dp2px(requireContext(), 4);
						int p = pos + 1;
						final int column = p % 2;
						outRect.left = column * totalSpace / 2;
						outRect.right = totalSpace - (column + 1) * totalSpace / 2;
						if (p >= 2) {
							outRect.top = totalSpace2;
						}
					}
				}
			};
		}else {
			grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 2));
			decoration = new GridSpacingItemDecoration(2, me.jessyan.autosize.utils.AutoSizeUtils.dp2px(requireContext(), 4), me.jessyan.autosize.utils.AutoSizeUtils.dp2px(requireContext(), 4));
		}
		grid.addItemDecoration(decoration);
		
		grid.setAdapter(new RecyclerView.Adapter<ToolViewHolder>() {
			
			@Override
			public ToolViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
				
				Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
				RoundFrameBinding b2 = RoundFrameBinding.inflate(LayoutInflater.from(parent.getContext()));
				Intrinsics.checkNotNullExpressionValue(b2, StringDecoder.decode(""));
				return new ToolViewHolder(b2);
			}
			
			@Override
			public void onBindViewHolder(final ToolViewHolder holder, final int position) {
				
				Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
				Context context = holder.getBinding().getRoot().getContext();
				ToolItem item = CacheManageFragment.this.items.get(position);
				AppInfo info = AppInfo.QUEUE.get();
				Application app = Utils.getApp();
				Intrinsics.checkNotNullExpressionValue(app, StringDecoder.decode(""));
				if (info.isTablet(app)) {
					View frame = holder.getBinding().frame;
					Intrinsics.checkNotNullExpressionValue(frame, StringDecoder.decode(""));
					ViewGroup.LayoutParams bb = frame.getLayoutParams();
					if (bb == null) {
						throw new NullPointerException(StringDecoder.decode(""));
					}
					FrameLayout.LayoutParams b3 = (FrameLayout.LayoutParams) bb;
					b3.width = me.jessyan.autosize.utils.AutoSizeUtils.dp2px(context, position == 0 ? 336 : 166);
					frame.setLayoutParams(b3);
				}
				holder.getBinding().icon.setImageResource(item.getIconRes());
				TextView textView = holder.getBinding().titleView;
				Function1<Context, String> titleProvider = item.getTitleProvider();
				Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
				textView.setText(titleProvider.invoke(context));
				holder.getBinding().subtitleView.setText((CharSequence) item.getSubtitleProvider().invoke(context));
			}
			
			@Override
			public int getItemCount() {
				
				return CacheManageFragment.this.items.size();
			}
		});
		
		RecyclerView bottomList = binding.bottomList;
		bottomList.setLayoutManager(new LinearLayoutManager(bottomList.getContext(), RecyclerView.VERTICAL, false));
		DividerDecoration.OfficialProtocolItemDecoration builder = new DividerDecoration.OfficialProtocolItemDecoration(bottomList.getContext());
		builder.setHeight(me.jessyan.autosize.utils.AutoSizeUtils.dp2px(requireContext(), 0.5f));
		builder.setDrawable(ContextCompat.getColor(bottomList.getContext(), ColorIds.ACCENT));
		bottomList.addItemDecoration(builder.build());
		bottomList.setAdapter(new ItemAdapter(bottomList, this));
	}
	
	public static final class ToolViewHolder extends RecyclerView.ViewHolder {
		
		public final RoundFrameBinding binding;
		
		public ToolViewHolder(final RoundFrameBinding binding) {
			
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
			this.binding = binding;
		}
		
		public final RoundFrameBinding getBinding() {
			
			return this.binding;
		}
	}
	
	public static final class SectionViewHolder extends RecyclerView.ViewHolder {
		
		public final SingleTextBinding binding;
		
		public SectionViewHolder(final SingleTextBinding binding) {
			
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
			this.binding = binding;
		}
		
		public final SingleTextBinding getBinding() {
			
			return this.binding;
		}
	}
	
	public static final class ToolItem {
		
		public final int iconRes;
		public final Function1<Context, String> titleProvider;
		public final Function1<Context, String> subtitleProvider;
		
		public ToolItem(final int iconRes, final Function1<? super Context, String> titleProvider, final Function1<? super Context, String> subtitleProvider) {
			super();
			Intrinsics.checkNotNullParameter(titleProvider, StringDecoder.decode(""));
			Intrinsics.checkNotNullParameter(subtitleProvider, StringDecoder.decode(""));
			this.iconRes = iconRes;
			this.titleProvider = (Function1<Context, String>) titleProvider;
			this.subtitleProvider = (Function1<Context, String>) subtitleProvider;
		}
		
		public final int getIconRes() { return this.iconRes; }
		
		public final Function1<Context, String> getTitleProvider() { return this.titleProvider; }
		
		public final Function1<Context, String> getSubtitleProvider() { return this.subtitleProvider; }
		
		@Override
		public String toString() {
			
			return StringDecoder.decode("") + this.iconRes + StringDecoder.decode("") + this.titleProvider + StringDecoder.decode("") + this.subtitleProvider + ')';
		}
		
		@Override
		public int hashCode() {
			
			int result = this.iconRes;
			result = result * 31 + this.titleProvider.hashCode();
			result = result * 31 + this.subtitleProvider.hashCode();
			return result;
		}
		
		@Override
		public boolean equals(final Object other) {
			
			if (this == other) {
				return true;
			}
			if (!(other instanceof ToolItem)) {
				return false;
			}
			ToolItem data = (ToolItem) other;
			if (this.iconRes != data.iconRes) {
				return false;
			}
			if (!Intrinsics.areEqual(this.titleProvider, data.titleProvider)) {
				return false;
			}
			return Intrinsics.areEqual(this.subtitleProvider, data.subtitleProvider);
		}
	}
	
	public static final class ClickAction {
		
		public final Function1<TextView, Unit> textAction;
		public final Function1<Context, Unit> contextAction;
		
		public ClickAction(final Function1<? super TextView, Unit> textAction, final Function1<? super Context, Unit> contextAction) {
			super();
			Intrinsics.checkNotNullParameter(textAction, StringDecoder.decode(""));
			Intrinsics.checkNotNullParameter(contextAction, StringDecoder.decode(""));
			this.textAction = (Function1<TextView, Unit>) textAction;
			this.contextAction = (Function1<Context, Unit>) contextAction;
		}
		
		public final Function1<TextView, Unit> getTextAction() { return this.textAction; }
		
		public final Function1<Context, Unit> getContextAction() { return this.contextAction; }
		
		@Override
		public String toString() {
			
			return StringDecoder.decode("") + this.textAction + StringDecoder.decode("") + this.contextAction + ')';
		}
		
		@Override
		public int hashCode() {
			
			int result = this.textAction.hashCode();
			result = result * 31 + this.contextAction.hashCode();
			return result;
		}
		
		@Override
		public boolean equals(final Object other) {
			
			if (this == other) {
				return true;
			}
			if (!(other instanceof ClickAction)) {
				return false;
			}
			ClickAction data = (ClickAction) other;
			if (!Intrinsics.areEqual(this.textAction, data.textAction)) {
				return false;
			}
			return Intrinsics.areEqual(this.contextAction, data.contextAction);
		}
	}
	
	public static final class Companion {
		
		public Companion() {}
		
		public Companion(final DefaultConstructorMarker marker) {
			this();
		}
		
		public final CacheManageFragment newInstance() {
			
			Bundle args = new Bundle();
			CacheManageFragment fragment = new CacheManageFragment();
			fragment.setArguments(args);
			return fragment;
		}
	}
}
