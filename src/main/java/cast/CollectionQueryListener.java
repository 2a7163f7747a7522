/*
 * Bundles many unrelated callbacks in one class: each instance holds a kind code and a target
 * object, and each method casts target to the type its role needs. A method called on an instance
 * built for another role therefore throws ClassCastException. Methods with several behaviors
 * switch on kind, while the rest assume a single role. Roles include Cast session events forwarded
 * to a CastyController, mediation ad events, loader and error callbacks that update a
 * PlayerController, and search box handling for several list fragments. Others parse XML
 * manifests, wipe stored preferences after a restore, and apply route results to a DataSession.
 */
package cast;

import app.callbacks.ItemFilter;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.common.ParserException;

import com.altavel.www.R;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.Loader.LoadErrorAction;
import androidx.media3.exoplayer.upstream.Loader.Loadable;
import loader.MediaEventListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.support.MultiFunction;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import adapter.FeedAdapter;
import adapter.PositionListener;

import listeners.ListenerAdapter;

import config.AppConfig;

import search.HomeSearchFragment;
import search.LiveSearchFragment;

import app.dashboard.DashboardFragment;

import app.home2.CollectionFragment;
import app.home2.RecentVideosFragment;
import app.home2.VideoListFragment;

import app.core2.DescriptorSupplier;

import app.ui.ClipFallback;

import util.Source;
import util.SourceUtils;

import appopen.InterstitialAdHolder;
import consent.BitReader;
import consent.ConsentListener;
import consent.FieldDefinition;
import encoding.VarIntReader;
import errors.LoadException;
import events.CreditListener;
import fetch.ContentDataSource;
import fetch.DataSource;
import filters.SearchFilter;
import functional.FunctionHolder;
import inputcontent.PlatformContentInfo;
import lazy.LazyCollections;
import manifest.ManifestParser;
import manifest.ParsedManifest;
import messaging.MessageListener;
import nativeads.NativeAdHolder;
import playback.CancelledLoadException;
import playback.ChunkHolder;
import playback.LoadableChunk;
import playback.PlayerController;
import playback.Task;
import providers.ConfigProvider;
import routing.DataSession;
import routing.Entry;
import routing.Marker;
import routing.Route;
import routing.RouteState;
import routing.StateHolder;
import schema.ColumnLookup;
import services.ServiceLocator;
import sources.AdHandler;
import sources.DataSourceFactory;
import sources.DrmSessionProvider;
import androidx.media3.common.MediaItem;
import sources.MediaSource;
import sources.MediaSourceProvider;
import sources.SourceBuilder;

public final class CollectionQueryListener
      implements SessionManagerListener,
            MediaSourceProvider,
            DrmSessionProvider,
            MediaViewListener,
            CreditListener,
            Loader.Callback<Loadable>,
            ItemFilter,
            SearchView.OnQueryTextListener,
            PositionListener,
            ConsentListener,
            MessageListener,
            MediaEventListener,
            PAGAppOpenAdInteractionListener,
            RewardItem,
            ParsingLoadable.Parser<Object> {

   /**
    * Selects the behavior in the methods that switch on it; constructors set it, for example 13
    * for the preferences role and 23 for the XML parser role.
    */
   public final int kind;
   /**
    * The single object the methods act on; its real type depends on the role and is not checked
    * before each cast.
    */
   public final Object target;

   /**
    * General constructor where the caller picks both kind and target, as CastyController.create
    * does with kind 0 and itself.
    */
   public CollectionQueryListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The marker file lives in the directory from ContextCompat.getNoBackupFilesDir. If it is missing
    * while the preferences already hold data, the data is taken to come from a restored install
    * and is wiped.
    */
   public CollectionQueryListener(Context context) {
      this.kind = 13;
      this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
      File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
      File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
      if (!file.exists()) {
         try {
            // createNewFile returns false when the file appeared in the meantime, and then nothing
            // is wiped; so the check and wipe run at most once per marker file.
            if (file.createNewFile()) {
               boolean isEmpty;
               synchronized (this) {
                  // Read under the same lock as clearPreferences, which is synchronized on this
                  // instance.
                  isEmpty = ((SharedPreferences) this.target).getAll().isEmpty();
               }
               if (!isEmpty) {
                  Log.i("FirebaseMessaging", "App restored, clearing state");
                  clearPreferences();
               }
            }
         } catch (IOException e) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
               Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
         }
      }
   }

   public CollectionQueryListener(int kind) {
      this.kind = kind;
      // Kind 2 gets an empty HashMap and kind 23 the parser factory used by parse. Any other kind
      // gets a DataSourceFactory, which createMediaSource needs for kind 1.
      switch (kind) {
         case 2:
            this.target = new HashMap();
            return;
         case 23:
            try {
               this.target = XmlPullParserFactory.newInstance();
               return;
            } catch (XmlPullParserException e) {
               // A factory failure is rethrown unchecked, so no kind 23 instance exists without a
               // factory.
               throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
            }
         default:
            this.target = new DataSourceFactory(7);
      }
   }

   public CollectionQueryListener(Source source) {
      this.kind = 10;
      this.target = SourceUtils.describe(source);
   }

   public CollectionQueryListener(Uri contentUri, ClipDescription description, Uri linkUri) {
      this.kind = 14;
      // From API 25 the platform-backed wrapper is used; older versions get ClipFallback built
      // from the same content URI, description and link URI.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
         this.target = new PlatformContentInfo(contentUri, description, linkUri);
      } else {
         this.target = new ClipFallback(contentUri, false, description, linkUri, 7);
      }
   }

   public boolean isReady() {
      StateHolder holder = (StateHolder) this.target;
      // A null holder reads as not ready instead of throwing.
      return holder != null && holder.active;
   }

   @Override
   public void onAdClicked() {
      // With no mediation callback attached, the event is dropped.
      MediationAdCallback callback = ((InterstitialAdHolder) this.target).callback;
      if (callback != null) {
         callback.reportAdClicked();
      }
   }

   @Override
   public void onComplete(MediaView mediaView) {
      // Reports native ad video completion when a mediation callback is attached; the other
      // MediaView events below are ignored.
      MediationNativeAdCallback callback = ((NativeAdHolder) this.target).callback;
      if (callback != null) {
         callback.onVideoComplete();
      }
   }

   @Override
   public void onVolumeChange(MediaView mediaView, float volume) {
   }

   @Override
   public void onEnterFullscreen(MediaView mediaView) {
   }

   @Override
   public void onExitFullscreen(MediaView mediaView) {
   }

   @Override
   public void onPlay(MediaView mediaView) {
   }

   @Override
   public void onPause(MediaView mediaView) {
   }

   @Override
   public void onFullscreenBackground(MediaView mediaView) {
   }

   @Override
   public void onFullscreenForeground(MediaView mediaView) {
   }

   @Override
   public void onAdDismissed() {
      MediationAdCallback callback = ((InterstitialAdHolder) this.target).callback;
      if (callback != null) {
         callback.onAdClosed();
      }
   }

   @Override
   public void onAdShowed() {
      InterstitialAdHolder holder = (InterstitialAdHolder) this.target;
      MediationAdCallback callback = holder.callback;
      if (callback != null) {
         // The open is reported before the impression.
         callback.onAdOpened();
         holder.callback.reportAdImpression();
      }
   }

   public CollectionQueryListener(ColumnLookup columnLookup, ServiceLocator serviceLocator, MultiFunction multiFunction, ConfigProvider configProvider) {
      this.kind = 22;
      this.target = serviceLocator;
      new ConcurrentHashMap();
      new LinkedHashMap();
      new LinkedHashMap();
      // Registers a supplier of kind 15 built on this instance with LazyCollections.
      LazyCollections.register(new DescriptorSupplier(this, 15));
   }

   @Override
   public Object apply(Object obj) {
      int index = 0;
      Object result;
      // Kind 18 walks a bit-packed list of entries. Every other kind hands obj, wrapped in a
      // one-element array, to the MultiFunction inside the FunctionHolder target.
      switch (this.kind) {
         case 18:
            BitReader bitReader = (BitReader) obj;
            int readCount = ((FieldDefinition) this.target).readCount(bitReader);
            // The value read here is the number of entries the loop reads.
            int readBits = bitReader.readBits(readCount);
            int read = FieldDefinition.CORE_NUM_PUB_RESTRICTION.read(bitReader) + readCount;
            while (index < readBits) {
               int purposeId = FieldDefinition.PURPOSE_ID.read(bitReader);
               // Each entry adds its purpose ID and restriction type reads to the running total,
               // and the VarIntReader result for that offset moves the total on again. Example:
               // with readCount 6, a header read of 2 and zero entries, read is 8 and the method
               // returns 2.
               int offset = FieldDefinition.RESTRICTION_TYPE.read(bitReader) + purposeId + read;
               index++;
               read = VarIntReader.read(bitReader, offset) + offset;
            }
            // The initial readCount is taken off again, so the result counts only what came after
            // it.
            result = Integer.valueOf(read - readCount);
            break;
         default:
            result = ((MultiFunction) ((FunctionHolder) this.target).function).apply(new Object[]{obj});
            break;
      }
      return result;
   }

   @Override
   public int getAmount() {
      // Adapts the PAGRewardItem target to the RewardItem interface; getType returns its reward
      // name.
      return ((PAGRewardItem) this.target).getRewardAmount();
   }

   @Override
   public String getType() {
      return ((PAGRewardItem) this.target).getRewardName();
   }

   @Override
   public boolean isRequired() {
      return true;
   }

   @Override
   public void onSessionEnded(Session session, int error) {
      // Rebuilds the options menu, then lets the controller restore the local player; the error
      // code is ignored.
      CastSession castSession = (CastSession) session;
      CastyController castyController = (CastyController) this.target;
      castyController.activity.invalidateOptionsMenu();
      castyController.onSessionEnded();
   }

   @Override
   public void onSessionEnding(Session session) {
      CastSession castSession = (CastSession) session;
   }

   @Override
   public void onSessionResumeFailed(Session session, int error) {
      CastSession castSession = (CastSession) session;
   }

   @Override
   public void onSessionResumed(Session session, boolean wasSuspended) {
      // Resuming a session is handled like starting one, while starting, ending, suspended and
      // failure events do nothing.
      CastSession castSession = (CastSession) session;
      CastyController castyController = (CastyController) this.target;
      castyController.activity.invalidateOptionsMenu();
      castyController.onSessionConnected(castSession);
   }

   @Override
   public void onSessionResuming(Session session, String sessionId) {
      CastSession castSession = (CastSession) session;
   }

   @Override
   public void onSessionStartFailed(Session session, int error) {
      CastSession castSession = (CastSession) session;
   }

   @Override
   public void onSessionStarted(Session session, String sessionId) {
      CastSession castSession = (CastSession) session;
      CastyController castyController = (CastyController) this.target;
      castyController.activity.invalidateOptionsMenu();
      castyController.onSessionConnected(castSession);
   }

   @Override
   public void onSessionStarting(Session session) {
      CastSession castSession = (CastSession) session;
   }

   @Override
   public void onSessionSuspended(Session session, int reason) {
      CastSession castSession = (CastSession) session;
   }

   @Override
   public MediaSource createMediaSource(MediaItem mediaItem) {
      // Kind 1 builds on the DataSourceFactory from the int constructor; any other kind returns an
      // AdHandler wrapping this instance.
      switch (this.kind) {
         case 1:
            return new SourceBuilder((DataSourceFactory) this.target, 1);
         default:
            return new AdHandler(this);
      }
   }

   @Override
   public void onLoadCanceled(Loadable loadable, long elapsedMs, long durationMs, boolean released) {
      // Cancelled loads need no handling here.
      LoadableChunk loadableChunk = (LoadableChunk) loadable;
   }

   @Override
   public LoadErrorAction onLoadError(Loadable loadable, long elapsedMs, long durationMs, IOException exception, int errorCount) {
      LoadableChunk loadableChunk = (LoadableChunk) loadable;
      PlayerController playerController = (PlayerController) this.target;
      // The reporting flag chooses the policy: when it is set, errors are classified and may be
      // retried; when it is not, the exception is only stored in lastError.
      if (playerController.reporting) {
         // A bind failure is retried while fewer than three have been counted. retryCount 0, 1 and
         // 2 give RETRY, and the fourth bind failure, seeing 3, falls through to DONT_RETRY. The
         // count rises on every bind failure.
         boolean isBindError = exception.getCause() instanceof BindException;
         LoadErrorAction loadErrorAction = Loader.DONT_RETRY;
         if (isBindError) {
            int previousCount = playerController.retryCount;
            playerController.retryCount = previousCount + 1;
            if (previousCount < 3) {
               return Loader.RETRY;
            }
         } else {
            // Any other error is kept together with the chunk's URI and never retried.
            playerController.error = new LoadException(loadableChunk.source.uri.toString(), exception);
         }
         return loadErrorAction;
      }
      playerController.lastError = exception;
      return Loader.DONT_RETRY;
   }

   @Override
   public void onLoadCompleted(Loadable loadable, long elapsedMs, long durationMs) {
      LoadableChunk loadableChunk = (LoadableChunk) loadable;
      PlayerController playerController = (PlayerController) this.target;
      // With a non-zero buffered position the matching chunk holder is cancelled. Otherwise the
      // controller is restarted if it has not started yet.
      boolean hasBuffered = playerController.getBufferedPositionUs() != 0;
      ArrayList chunks = playerController.chunks;
      if (hasBuffered) {
         int index = 0;
         // Cancels only the first holder whose chunk has this exact loadable, compared by
         // identity. If none matches, nothing is cancelled, but the player state is still set to
         // 1.
         while (true) {
            if (index >= chunks.size()) {
               break;
            } else if (((ChunkHolder) chunks.get(index)).chunk.loadable == loadableChunk) {
               ((ChunkHolder) chunks.get(index)).cancel();
               break;
            } else {
               index++;
            }
         }
         playerController.player.state = 1;
         return;
      }
      if (!playerController.started) {
         PlayerController.restart(playerController);
      }
   }

   public void setFailure(LoadException loadException) {
      // A cancelled load before playback started restarts the controller; a cancellation after
      // that, like any other failure, is stored as the error.
      boolean isCancelled = loadException instanceof CancelledLoadException;
      PlayerController playerController = (PlayerController) this.target;
      if (isCancelled && !playerController.started) {
         PlayerController.restart(playerController);
      } else {
         playerController.error = loadException;
      }
   }

   @Override
   public void retry() {
      PlayerController playerController = (PlayerController) this.target;
      // The retry runs later on the handler's thread, not inside this call.
      playerController.handler.post(new Task(playerController, 1));
   }

   @Override
   public Object parse(Uri uri, InputStream inputStream) throws IOException {
      try {
         XmlPullParser newPullParser = ((XmlPullParserFactory) this.target).newPullParser();
         // A null encoding lets the parser detect the encoding itself.
         newPullParser.setInput(inputStream, null);
         // The cast to ParsedManifest throws if the parser returns another type.
         return (ParsedManifest) new ManifestParser(uri.toString()).parse(newPullParser);
      } catch (XmlPullParserException e) {
         // XML syntax errors become a malformed-manifest ParserException, while I/O errors from
         // the stream pass through as IOException.
         throw ParserException.createForMalformedManifest(null, e);
      }
   }

   @Override
   public boolean test(Object obj) {
      String value = (String) this.target;
      // Null-safe equality: null matches a null target, and otherwise equals decides.
      return obj == value || (obj != null && obj.equals(value));
   }

   @Override
   public boolean onQueryTextSubmit(String query) {
      switch (this.kind) {
         case 11:
            // Only spaces are encoded: "live news" becomes "live%20news", and other characters are
            // stored as typed in the static AppConfig.searchQuery.
            AppConfig.searchQuery = query.replace(" ", "%20");
            HomeSearchFragment homeSearchFragment = new HomeSearchFragment();
            DashboardFragment searchHostFragment = (DashboardFragment) this.target;
            FragmentManager parentFragmentManager = searchHostFragment.getParentFragmentManager();
            FragmentTransaction beginTransaction = parentFragmentManager.beginTransaction();
            beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            Fragment homeFragment = parentFragmentManager.findFragmentByTag(searchHostFragment.getString(R.string.dashboard));
            // Throws NullPointerException before anything is committed if no fragment carries the
            // dashboard tag.
            Objects.requireNonNull(homeFragment);
            beginTransaction.hide(homeFragment);
            beginTransaction.add(R.id.fragment, homeSearchFragment, searchHostFragment.getString(R.string.search));
            // Added to the back stack under the search tag, so Back reverses the transaction and
            // shows the hidden dashboard again.
            beginTransaction.addToBackStack(searchHostFragment.getString(R.string.search));
            beginTransaction.commit();
            // True marks the submit as handled, so the SearchView skips its default action.
            return true;
         case 15:
            return false;
         case 17:
            AppConfig.searchQuery = query.replace(" ", "%20");
            LiveSearchFragment liveSearchFragment = new LiveSearchFragment();
            CollectionFragment collectionFragment = (CollectionFragment) this.target;
            FragmentManager collectionFragmentManager = collectionFragment.getParentFragmentManager();
            FragmentTransaction collectionTransaction = collectionFragmentManager.beginTransaction();
            collectionTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Hides the fragment whose index equals the back stack entry count, e.g. index 0 when
            // the stack is empty; the list order must match the stack depth for this to pick the
            // visible screen.
            collectionTransaction.hide(collectionFragment.getParentFragmentManager().getFragments()
                  .get(collectionFragment.getParentFragmentManager().getBackStackEntryCount()));
            collectionTransaction.add(R.id.fragment, liveSearchFragment, collectionFragment.getString(R.string.search));
            collectionTransaction.addToBackStack(collectionFragment.getString(R.string.search));
            collectionTransaction.commit();
            // Returning false leaves the SearchView free to run its default action after the
            // transaction.
            return false;
         case 19:
            HomeSearchFragment searchFragment = (HomeSearchFragment) this.target;
            // Without a network only a short toast is shown (duration 0 is LENGTH_SHORT), and the
            // previous results stay.
            if (searchFragment.adapter.isNetworkAvailable()) {
               AppConfig.searchQuery = query.replace(" ", "%20");
               // Old results are cleared and the adapter notified before loading, so stale items
               // are not shown during the request.
               searchFragment.items.clear();
               RecyclerView.Adapter searchAdapter = searchFragment.loader;
               if (searchAdapter != null) {
                  searchAdapter.notifyDataSetChanged();
               }
               searchFragment.loadSearch();
            } else {
               Toast.makeText(searchFragment.getActivity(), searchFragment.getResources().getString(R.string.err_internet_not_connected), 0).show();
            }
            return true;
         default:
            LiveSearchFragment liveFragment = (LiveSearchFragment) this.target;
            if (liveFragment.adapter.isNetworkAvailable()) {
               // Paging restarts at page 1 with refreshing off, so the new query loads from its
               // first page.
               liveFragment.page = 1;
               liveFragment.isRefreshing = Boolean.FALSE;
               AppConfig.searchQuery = query.replace(" ", "%20");
               liveFragment.items.clear();
               RecyclerView.Adapter resultsAdapter = liveFragment.liveAdapter;
               if (resultsAdapter != null) {
                  resultsAdapter.notifyDataSetChanged();
               }
               liveFragment.loadResults();
            } else {
               Toast.makeText(liveFragment.getActivity(), liveFragment.getResources().getString(R.string.err_internet_not_connected), 0).show();
            }
            return false;
      }
   }

   @Override
   public boolean onQueryTextChange(String query) {
      // Only kind 15 acts on text changes; kinds 11 and 19 return false, and every other kind
      // returns true.
      switch (this.kind) {
         case 11:
            return false;
         case 15:
            VideoListFragment videoListFragment = (VideoListFragment) this.target;
            FeedAdapter feedAdapter = videoListFragment.feedAdapter;
            // Filters only when the adapter exists and the search view is expanded; the filter is
            // created once and reused for later changes.
            if (feedAdapter != null && !videoListFragment.searchView.isIconified()) {
               if (feedAdapter.filter == null) {
                  feedAdapter.filter = new SearchFilter(videoListFragment, 1);
               }
               feedAdapter.filter.filter(query);
               videoListFragment.feedAdapter.notifyDataSetChanged();
            }
            return true;
         case 19:
            return false;
         default:
            return true;
      }
   }

   @Override
   public DataSource openDataSource(Uri uri) {
      // Opens the URI through the ContentResolver target.
      return new ContentDataSource((ContentResolver) this.target, uri, 0);
   }

   public void onResult(Marker marker, Entry entry, ArrayList list) {
      DataSession dataSession = (DataSession) this.target;
      // A result for the pending marker with an entry becomes a new RouteState for the pending
      // route, keyed by the entry's key and its resolved name.
      if (marker == dataSession.pendingMarker && entry != null) {
         Route route = dataSession.pendingRoute.route;
         String key = entry.key();
         String resolveName = dataSession.resolveName(route, key);
         RouteState routeState = new RouteState(route, key, resolveName);
         routeState.bind(entry);
         if (dataSession.currentState != routeState) {
            dataSession.switchRoute(dataSession, routeState, dataSession.pendingMarker, 3, dataSession.pendingRoute, list);
            // Both pending fields are cleared after the switch, so a later result for the same
            // marker no longer matches this branch.
            dataSession.pendingRoute = null;
            dataSession.pendingMarker = null;
         }
      } else if (marker == dataSession.activeMarker) {
         if (entry != null) {
            dataSession.attach(dataSession.currentState, entry);
         }
         dataSession.currentState.update(list);
      }
   }

   @Override
   public void onPositionSelected(int position) {
      RecentVideosFragment recentVideosFragment = (RecentVideosFragment) this.target;
      // When a selection exists, it is reset and the details open directly. Otherwise the credit
      // check runs, and its result comes back through a ListenerAdapter of kind 10 on this
      // instance.
      if (recentVideosFragment.activityHelper.getSelectedCount() != 0) {
         recentVideosFragment.activityHelper.resetSelection();
         recentVideosFragment.openDetails(position);
         Toast.makeText(recentVideosFragment.requireActivity(), "Your Total Credit (" + recentVideosFragment.activityHelper.getSelectedCount() + ")", 0).show();
         return;
      }
      recentVideosFragment.apiClient.checkCredit(position, new ListenerAdapter(this, 10));
   }

   @Override
   public void onPositionClicked(int position) {
      ((RecentVideosFragment) this.target).apiClient.handleClick(position, "");
   }

   /**
    * commit writes synchronously, so the wipe is on disk before the caller continues; the lock
    * pairs with the read in the Context constructor.
    */
   public synchronized void clearPreferences() {
      ((SharedPreferences) this.target).edit().clear().commit();
   }

   public void setError(String message, IOException cause) {
      PlayerController playerController = (PlayerController) this.target;
      // The message is always kept; the cause is attached only when given.
      IOException error = cause == null ? new IOException(message) : new IOException(message, cause);
      playerController.lastError = error;
   }
}
