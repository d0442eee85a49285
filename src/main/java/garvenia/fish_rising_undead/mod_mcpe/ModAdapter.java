/*
 * Binds a list of add-on items to recycler rows, each showing a name and an image that Picasso
 * loads from the item's URL. A row tap builds an intent for FishAddonDernier carrying the row
 * position, then follows the same ad pacing as the home screen. Below AdManager.clickLimit the
 * screen opens at once and the shared count goes up. At the limit the count resets and an
 * IronSource, then an Appodeal interstitial is tried, with the screen opening from the ad
 * callbacks.
 */
package garvenia.fish_rising_undead.mod_mcpe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ModAdapter extends RecyclerView.Adapter
{
    public Context context;
    /**
     * Static, so each new adapter replaces the list that every instance and any other reader of
     * ModAdapter.items sees.
     */
    public static List<AddonItem> items;

    /**
     * The context starts the detail screen and is cast to Activity for the Appodeal show call, so
     * it must be an Activity.
     */
    public ModAdapter(List<AddonItem> addonItems, Context ctx)
    {
        items = addonItems;
        this.context = ctx;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.undeadmodappear, parent, false);
        return new ModViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        if (holder instanceof ModViewHolder)
        {
            // The bound position is captured in the listener below, so a tap sends the index this
            // row had when it was bound.
            AddonItem item = items.get(position);
            final ModViewHolder modViewHolder = (ModViewHolder) holder;
            modViewHolder.nameView.setText(item.getName());
            Picasso.get()
                    .load(item.getImageUrl())
                    .into(modViewHolder.imageView);

            modViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    final Intent intent = new Intent(context, FishAddonDernier.class);
                    // The extra is an index into items, not an identifier of the add-on.
                    intent.putExtra("position", position);

                    // Same pacing as the home screen: with clickLimit 2, two row taps open at once
                    // and the third resets the count and tries an ad.
                    if(AdManager.clickCount==AdManager.clickLimit) {
                        AdManager.clickCount = 0;
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial();
                            IronSource.setInterstitialListener(new InterstitialListener() {
                                @Override
                                public void onInterstitialAdLoadFailed(IronSourceError error) {
                                    context.startActivity(intent);
                                }

                                @Override
                                public void onInterstitialAdShowFailed(IronSourceError error) {

                                }

                                @Override
                                public void onInterstitialAdReady() {

                                }

                                @Override
                                public void onInterstitialAdOpened() {

                                }

                                @Override
                                public void onInterstitialAdShowSucceeded() {

                                }

                                @Override
                                public void onInterstitialAdClosed() {
                                    context.startActivity(intent);
                                }

                                @Override
                                public void onInterstitialAdClicked() {

                                }
                            });
                        }else if(Appodeal.isLoaded(Appodeal.INTERSTITIAL)){
                            // Needs an Activity context; the intent is then started from the
                            // callbacks below.
                            Appodeal.show((Activity) context, Appodeal.INTERSTITIAL);
                            Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                                @Override
                                public void onInterstitialLoaded(boolean b) {

                                }

                                @Override
                                public void onInterstitialFailedToLoad() {
                                    context.startActivity(intent);
                                }

                                @Override
                                public void onInterstitialShown() {

                                }

                                @Override
                                public void onInterstitialClosed() {
                                    context.startActivity(intent);
                                }

                                @Override
                                public void onInterstitialClicked() {

                                }

                                @Override
                                public void onInterstitialShowFailed() {
                                    context.startActivity(intent);
                                }

                                @Override
                                public void onInterstitialExpired() {

                                }
                            });
                        }else{
                                // No interstitial is ready on either network, so the detail screen
                                // opens at once with the count left at 0.
                                context.startActivity(intent);

                        }
                    }else{
                        // Below the limit the screen opens directly, and the shared count goes up
                        // by one after starting it.
                        context.startActivity(intent);
                        AdManager.clickCount++;
                    }
                }
            });
        }

    }

    /**
     * Looks up the row's three views once when the holder is made, so each bind only sets values.
     */
    public class ModViewHolder extends RecyclerView.ViewHolder
    {
        public LinearLayout container;
        public TextView nameView;
        public ImageView imageView;

        public ModViewHolder(View itemView)
        {
            super(itemView);
            nameView = itemView.findViewById(R.id.modName);
            imageView =  itemView.findViewById(R.id.modImg);
            // The whole row container takes the tap, not just the name or image.
            container = itemView.findViewById(R.id.modAdapterContain);
        }
    }

}
