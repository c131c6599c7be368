package app.dialog3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.codec3.StringDecoder;
import app.ui.binding2.SingleTextBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.extensions.view.click.EntenduKt;

public final class ItemAdapter extends RecyclerView.Adapter<HomeFragment.SectionViewHolder> {

    public final RecyclerView view;

    public final HomeFragment fragment;

    public ItemAdapter(RecyclerView view, HomeFragment fragment) {
          super();
          this.view=view;
          this.fragment = fragment;
    }

     @Override
     public int getItemCount() {
          return HomeFragment.getItems(fragment).size();
     }

     @Override
     public HomeFragment.SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          Intrinsics.checkNotNullParameter(parent,StringDecoder.decode(""));

          SingleTextBinding binding =SingleTextBinding.inflate(LayoutInflater.from(view.getContext()));
          Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));

          HomeFragment.SectionViewHolder collectionViewHolder = new HomeFragment.SectionViewHolder(binding);
          return collectionViewHolder;

     }

     @Override
     public void onBindViewHolder(HomeFragment.SectionViewHolder holder, int position) {
          Intrinsics.checkNotNullParameter(holder,StringDecoder.decode(""));

          HomeFragment.ClickAction first = (HomeFragment.ClickAction) HomeFragment.getItems(fragment).get(position) ;
          RecyclerView recyclerView = view;

          TextView textView = holder.getBinding().textView;
          Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(""));
          first.getAction().invoke(textView);



         final RelativeLayout root = holder.getBinding().getRoot();
         Intrinsics.checkNotNullExpressionValue(root,StringDecoder.decode(""));

         EntenduKt.postDelayed(root, 0L, new SpanClickHandler(first, recyclerView), 1, null);
     }
}
