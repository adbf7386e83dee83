// Stand-in for the image slider's ImageCarousel (not served): a paging RecyclerView carousel.
package com.aemerse.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.aemerse.slider.listener.CarouselListener;
import com.aemerse.slider.model.CarouselItem;
import com.aemerse.slider.utils.Utils;
import java.util.ArrayList;
import java.util.List;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Pages snap one at a time; start() turns pages on its own while the registered lifecycle is
 * resumed. Positions given to listeners and getCurrentPosition() are indexes into the data,
 * also when the carousel is infinite.
 */
public class ImageCarousel extends FrameLayout implements DefaultLifecycleObserver {
    private static final long AUTO_PLAY_DELAY_MS = 3000L;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final PageAdapter adapter = new PageAdapter();
    private final List<CarouselItem> data = new ArrayList<>();
    private final Runnable nextPage = this::showNextPage;
    private CarouselListener carouselListener;
    private ImageView.ScaleType imageScaleType = ImageView.ScaleType.CENTER_CROP;
    private CircleIndicator2 indicator;
    private boolean infiniteCarousel;
    private boolean autoPlay;
    private int adapterPosition;

    public ImageCarousel(Context context) {
        this(context, null);
    }

    public ImageCarousel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads none of the carousel's XML attributes and builds only the paging list,
     * unlike the library's ImageCarousel, which sets options such as autoplay and infinite
     * scrolling from those attributes.
     */
    public ImageCarousel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                android.view.View snapped = snapHelper.findSnapView(layoutManager);
                if (snapped != null) onPageShown(layoutManager.getPosition(snapped));
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Nullable
    public CarouselListener getCarouselListener() {
        return carouselListener;
    }

    public void setCarouselListener(@Nullable CarouselListener listener) {
        carouselListener = listener;
        recyclerView.setAdapter(adapter); // pages are created again through the new listener
    }

    public ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        imageScaleType = scaleType;
        adapter.notifyDataSetChanged();
    }

    public void setInfiniteCarousel(boolean infinite) {
        infiniteCarousel = infinite;
        setData(new ArrayList<>(data));
    }

    public void setData(List<CarouselItem> items) {
        data.clear();
        data.addAll(items);
        adapter.notifyDataSetChanged();
        // An infinite carousel starts mid-way, on a page showing the first item.
        int start = 0;
        if (infiniteCarousel && !data.isEmpty()) {
            int middle = Integer.MAX_VALUE / 2;
            start = middle - middle % data.size();
        }
        scrollTo(start, false);
        if (indicator != null) indicator.createIndicators(data.size(), getCurrentPosition());
    }

    public void setIndicator(CircleIndicator2 indicator) {
        this.indicator = indicator;
        indicator.createIndicators(data.size(), getCurrentPosition());
    }

    /** The index into the data of the page shown. */
    public int getCurrentPosition() {
        return data.isEmpty() ? 0 : adapterPosition % data.size();
    }

    /** Shows the page of that data index. */
    public void setCurrentPosition(int position) {
        if (data.isEmpty()) return;
        int index = Math.floorMod(position, data.size());
        scrollTo(adapterPosition - getCurrentPosition() + index, true);
    }

    public void registerLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    /** Starts turning pages on its own. */
    public void start() {
        autoPlay = true;
        schedule();
    }

    public void stop() {
        autoPlay = false;
        removeCallbacks(nextPage);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        schedule();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        removeCallbacks(nextPage);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stop();
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private void schedule() {
        removeCallbacks(nextPage);
        if (autoPlay && data.size() > 1) postDelayed(nextPage, AUTO_PLAY_DELAY_MS);
    }

    private void showNextPage() {
        int next = adapterPosition + 1;
        if (next >= adapter.getItemCount()) next = 0;
        scrollTo(next, true);
        schedule();
    }

    private void scrollTo(int position, boolean smooth) {
        if (smooth) recyclerView.smoothScrollToPosition(position);
        else layoutManager.scrollToPosition(position);
        onPageShown(position);
    }

    private void onPageShown(int position) {
        adapterPosition = position;
        if (indicator != null && !data.isEmpty()) indicator.animatePageSelected(getCurrentPosition());
    }

    private static final class PageHolder extends RecyclerView.ViewHolder {
        final ViewBinding binding;
        final ImageView defaultImage;

        PageHolder(ViewBinding binding, @Nullable ImageView defaultImage) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultImage = defaultImage;
        }
    }

    private final class PageAdapter extends RecyclerView.Adapter<PageHolder> {
        @Override
        public int getItemCount() {
            if (data.isEmpty()) return 0;
            return infiniteCarousel ? Integer.MAX_VALUE : data.size();
        }

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewBinding binding = carouselListener == null ? null
                    : carouselListener.onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
            if (binding != null) return new PageHolder(binding, null);
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new PageHolder(() -> image, image);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            int index = position % data.size();
            CarouselItem item = data.get(index);
            // Set before the listener binds, so a listener's own click handler replaces these.
            holder.itemView.setOnClickListener(v -> {
                if (carouselListener != null) carouselListener.onClick(index, item);
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (carouselListener != null) carouselListener.onLongClick(index, item);
                return carouselListener != null;
            });
            if (holder.defaultImage != null) {
                holder.defaultImage.setScaleType(imageScaleType);
                Utils.setImage(holder.defaultImage, item);
            } else if (carouselListener != null) {
                carouselListener.onBindViewHolder(holder.binding, item, index);
            }
        }
    }
}
