/*
 * Base RecyclerView adapter that keeps the full list of DivItems and a visible subset of them. The
 * constructor copies the items and evaluates each one's visibility expression. It records the
 * result per item in visibilityMap and adds visible items, with their original index, to
 * visibleItems. It then subscribes to every item's visibility through a ChangeCallback. Counts and
 * view types are read through visibleList, which is built over visibleItems, and release closes
 * the collected subscriptions.
 */
package div.view;

import model.Visibility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import collections.CollectionUtils;
import collections.IndexedValue;
import expression.Expression;
import items.DivItem;
import items.ExpressionSubscriber;
import loader.Disposable;
import subscription.SubscriberSupport;

public abstract class VisibleItemsAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements ExpressionSubscriber {

   public VisibleItemsAdapter(List items) {
      super();
      this.items = CollectionUtils.toMutableList((Collection)items);
      this.visibleItems = new ArrayList();
      this.visibleList = new VisibleList(this.visibleItems, 0);
      this.visibilityMap = new LinkedHashMap();
      this.subscriptions = new ArrayList();
      this.visibleItems.clear();
      this.visibilityMap.clear();
      Iterator iterator = CollectionUtils.withIndex(this.items).iterator();

      Object item;
      while(true) {
         while(iterator.hasNext()) {
            IndexedValue indexed = (IndexedValue)iterator.next();
            item = indexed.value;
            DivItem divItem = (DivItem)item;
            Visibility visibility = (Visibility)divItem.div.base().getVisibility().evaluate(divItem.resolver);

            boolean isVisible;
            // Only a null or GONE visibility hides an item; any other value counts as visible.
            if (visibility != null && visibility != Visibility.GONE) {
               isVisible = true;
            } else {
               isVisible = false;
            }

            this.visibilityMap.put(item, isVisible);
            if (isVisible) {
               // Example: items A visible, B GONE and C visible give visibleItems [(0, A), (2,
               // C)], keeping the source indexes.
               this.visibleItems.add(indexed);
            }
         }

         // Each outer loop runs once, since this second pass ends in return.
         iterator = CollectionUtils.withIndex(this.items).iterator();

         // Keep the visible list in sync when an item's visibility changes
         while(true) {
            while(iterator.hasNext()) {
               final IndexedValue indexed = (IndexedValue)iterator.next();
               item = indexed.value;
               DivItem divItem = (DivItem)item;
               // Hidden items are subscribed as well, so an item that later becomes visible is
               // still observed.
               Disposable subscription = divItem.div.base().getVisibility().observe(divItem.resolver, new ChangeCallback(8, this, indexed));
               SubscriberSupport.addSubscription(this, subscription);
            }

            return;
         }
      }
   }

   public final ArrayList items;
   public final ArrayList subscriptions;
   public final VisibleList visibleList;
   public final ArrayList visibleItems;
   public final LinkedHashMap visibilityMap;

   @Override
   public int getItemCount() {
      return this.visibleList.getSize();
   }

   @Override
   public final List getSubscriptions() {
      return this.subscriptions;
   }

   @Override
   public final int getItemViewType(int position) {
      // A position outside the visible list gives view type 0. Otherwise the view type is the
      // String hashCode of the reuse id, so items with equal reuse ids share a type and items with
      // no reuse id share type 0.
      DivItem item = (DivItem)CollectionUtils.getOrNull(position, this.visibleList);
      if (item == null) {
         return 0;
      } else {
         Expression reuseId = item.div.base().reuseId();
         String id;
         if (reuseId != null) {
            id = (String)reuseId.evaluate(item.resolver);
         } else {
            id = null;
         }

         int viewType;
         if (id != null) {
            viewType = id.hashCode();
         } else {
            viewType = 0;
         }

         return viewType;
      }
   }

   @Override
   public final void addSubscription(Disposable subscription) {
      SubscriberSupport.addSubscription(this, subscription);
   }

   @Override
   public final void closeAllSubscriptions() {
      SubscriberSupport.closeAll(this);
   }

   @Override
   public final void release() {
      closeAllSubscriptions();
   }

}
