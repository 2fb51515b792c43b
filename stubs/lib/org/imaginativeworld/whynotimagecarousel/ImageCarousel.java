// Stand-in for WhyNotImageCarousel's ImageCarousel
// (org.imaginativeworld.whynotimagecarousel:whynotimagecarousel), which no registry here serves:
// written from the app's calls (carouselListener, setData, autoPlay, autoPlayDelay, setIndicator,
// currentVirtualPosition, and use as a lifecycle observer), with only those members. A horizontal
// RecyclerView shows one slide per item of the app's app.carousel.CarouselItem list (image by URL
// through Glide, or by drawable id; caption under it), snapping page by page; auto-play moves to the
// next slide every autoPlayDelay ms and wraps round, pausing while the lifecycle is paused; the
// me.relex CircleIndicator2 follows the snapped slide.
package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.carousel.CarouselItem;
import me.relex.circleindicator.CircleIndicator2;

public class ImageCarousel extends FrameLayout implements DefaultLifecycleObserver {

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final SlideAdapter adapter = new SlideAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CarouselItem> data = new ArrayList<>();

    private CarouselListener carouselListener;
    private CircleIndicator2 indicator;
    private boolean autoPlay;
    private int autoPlayDelay = 3000;
    private boolean paused;
    private int currentPosition;

    private final Runnable autoPlayStep = new Runnable() {
        @Override
        public void run() {
            if (!shouldPlay()) return;
            setCurrentVirtualPosition(getCurrentVirtualPosition() + 1);
            handler.postDelayed(this, autoPlayDelay);
        }
    };

    public ImageCarousel(Context context) {
        this(context, null);
    }

    /**
     * The layout attributes go only to FrameLayout and none of the carousel's own attributes are
     * read, unlike the library, which takes settings such as auto-play from XML. In this stub
     * those settings take effect only when set in code.
     */
    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapped = snapHelper.findSnapView(layoutManager);
                    if (snapped != null) currentPosition = layoutManager.getPosition(snapped);
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CarouselListener getCarouselListener() {
        return carouselListener;
    }

    public void setCarouselListener(CarouselListener listener) {
        carouselListener = listener;
    }

    /** Replaces the slides and goes back to the first one. */
    public void setData(List<CarouselItem> items) {
        data.clear();
        if (items != null) data.addAll(items);
        adapter.notifyDataSetChanged();
        currentPosition = 0;
        recyclerView.scrollToPosition(0);
        restartAutoPlay();
    }

    public boolean getAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartAutoPlay();
    }

    public int getAutoPlayDelay() {
        return autoPlayDelay;
    }

    public void setAutoPlayDelay(int delayMillis) {
        autoPlayDelay = Math.max(1, delayMillis);
        restartAutoPlay();
    }

    /** The dots follow the snapped slide and are redrawn when the data changes. */
    public void setIndicator(CircleIndicator2 newIndicator) {
        if (indicator != null) adapter.unregisterAdapterDataObserver(indicator.getAdapterDataObserver());
        indicator = newIndicator;
        newIndicator.attachToRecyclerView(recyclerView, snapHelper);
        adapter.registerAdapterDataObserver(newIndicator.getAdapterDataObserver());
    }

    /** Position of the slide shown. */
    public int getCurrentVirtualPosition() {
        return currentPosition;
    }

    /** Scrolls to the slide; positions past either end wrap round the list. */
    public void setCurrentVirtualPosition(int position) {
        int size = data.size();
        if (size == 0) return;
        // Here the virtual position is just the index in the data list, wrapped with a modulo:
        // with 3 slides, 4 becomes 1 and -1 becomes 2. In the library's infinite mode, the virtual
        // position instead indexes a much longer repeated list and differs from the data index.
        currentPosition = ((position % size) + size) % size;
        recyclerView.smoothScrollToPosition(currentPosition);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        paused = false;
        restartAutoPlay();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        paused = true;
        handler.removeCallbacks(autoPlayStep);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlayStep);
        super.onDetachedFromWindow();
    }

    private boolean shouldPlay() {
        return autoPlay && !paused && data.size() > 1 && isAttachedToWindow();
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(autoPlayStep);
        if (shouldPlay()) handler.postDelayed(autoPlayStep, autoPlayDelay);
    }

    private static final class SlideHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView caption;

        SlideHolder(FrameLayout root, ImageView image, TextView caption) {
            super(root);
            this.image = image;
            this.caption = caption;
        }
    }

    private final class SlideAdapter extends RecyclerView.Adapter<SlideHolder> {
        @NonNull
        @Override
        public SlideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            FrameLayout root = new FrameLayout(context);
            root.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView caption = new TextView(context);
            caption.setTextColor(Color.WHITE);
            caption.setBackgroundColor(0x66000000);
            caption.setPadding(16, 8, 16, 8);
            root.addView(caption, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM));
            return new SlideHolder(root, image, caption);
        }

        @Override
        public void onBindViewHolder(@NonNull SlideHolder holder, int position) {
            CarouselItem item = data.get(position);
            String url = item.getImageUrl();
            Integer drawable = item.getImageDrawable();
            if (url != null) {
                Map<String, String> headers = item.getHeaders();
                if (headers != null && !headers.isEmpty()) {
                    LazyHeaders.Builder builder = new LazyHeaders.Builder();
                    for (Map.Entry<String, String> h : headers.entrySet()) builder.addHeader(h.getKey(), h.getValue());
                    Glide.with(holder.image).load(new GlideUrl(url, builder.build())).into(holder.image);
                } else {
                    Glide.with(holder.image).load(url).into(holder.image);
                }
            } else if (drawable != null) {
                holder.image.setImageResource(drawable);
            } else {
                holder.image.setImageDrawable(null);
            }
            String caption = item.getCaption();
            holder.caption.setText(caption);
            holder.caption.setVisibility(caption == null || caption.isEmpty() ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (carouselListener != null && at != RecyclerView.NO_POSITION) {
                    carouselListener.onClick(at, data.get(at));
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
