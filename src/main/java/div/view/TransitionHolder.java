/*
 * Holds separate helpers. Its twelve Object slots hold corner treatments, corner sizes and edge
 * treatments, which build casts into a ShapeModel whatever the field names suggest.
 * createTransition turns one model's enter animation and another's exit animation into a
 * TransitionSet aimed at the entering and leaving views. trackChildren walks a view tree and
 * reports each child bound to a Div to a ViewTracker.
 */
package div.view;

import model.AnimationInterpolator;
import model.AnimationName;
import model.Div;
import model.DivAnimation;
import model.TransitionAnimations;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

import animation.Interpolators;
import collections.EmptyList;
import core.BindingContext;
import core.RootView;
import expression.ExpressionResolver;
import extensions.DivExtensions;
import kotlin.collections.CollectionsKt;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import shape.ShapeModel;
import tracking.ViewTracker;
import transitions.Transition;
import transitions.TransitionSet;
import views.ViewBindings;

public final class TransitionHolder {
   public Object alphaIn;
   public Object alphaOut;
   public Object fadeIn;
   public Object fadeOut;
   public Object rotateIn;
   public Object rotateOut;
   public Object scaleInX;
   public Object scaleInY;
   public Object scaleOutX;
   public Object scaleOutY;
   public Object slideIn;
   public Object slideOut;

   /**
    * Defaults are a rounded treatment on every corner, an absolute size of 0 on each corner so no
    * radius shows, and a plain treatment on every edge.
    */
   public TransitionHolder() {
      slideIn = new RoundedCornerTreatment();
      slideOut = new RoundedCornerTreatment();
      fadeIn = new RoundedCornerTreatment();
      fadeOut = new RoundedCornerTreatment();
      scaleInX = new AbsoluteCornerSize(0.0F);
      scaleInY = new AbsoluteCornerSize(0.0F);
      scaleOutX = new AbsoluteCornerSize(0.0F);
      scaleOutY = new AbsoluteCornerSize(0.0F);
      rotateIn = new EdgeTreatment();
      rotateOut = new EdgeTreatment();
      alphaIn = new EdgeTreatment();
      alphaOut = new EdgeTreatment();
   }

   public static void checkCornerTreatment(CornerTreatment treatment) {
      if (treatment instanceof RoundedCornerTreatment) {
         ((RoundedCornerTreatment)treatment).getClass();
      } else if (treatment instanceof CutCornerTreatment) {
         ((CutCornerTreatment)treatment).getClass();
      }

   }

   /**
    * Returns null only when both the enter and exit animations are null. Otherwise it returns a
    * set that may still be empty, for example an enter animation with a null enterView and no exit
    * animation. Both model arguments must be non-null; either view may be null.
    */
   public static TransitionSet createTransition(BindingContext context, TransitionAnimations enterTransitions, TransitionAnimations exitTransitions, View enterView, View exitView) {
      DivAnimation enterAnimation = enterTransitions.enterAnimation;
      ExpressionResolver exitResolver = null;
      DivAnimation exitAnimation = exitTransitions.exitAnimation;
      if (enterAnimation == null && exitAnimation == null) {
         return null;
      } else {
         TransitionSet transitionSet = new TransitionSet();
         // Shared empty fallback: it is used when an enter SET has no items, and it is the exit
         // list until replaced.
         List animations = EmptyList.INSTANCE;
         AnimationName set = AnimationName.SET;
         if (enterAnimation != null && enterView != null) {
            ExpressionResolver resolver = context.resolver;
            List enterItems;
            // A SET animation contributes each of its items as a separate transition, and any
            // other name contributes the animation itself. Example: a SET with items [fade, scale]
            // yields up to two transitions, both targeting enterView.
            if (enterAnimation.name.evaluate(resolver) != set) {
               enterItems = CollectionsKt.listOf(enterAnimation);
            } else {
               enterItems = enterAnimation.items;
               if (enterItems == null) {
                  enterItems = animations;
               }
            }

            Iterator enterIterator = enterItems.iterator();

            while(enterIterator.hasNext()) {
               DivAnimation animation = (DivAnimation)enterIterator.next();
               Transition transition = DivExtensions.toTransition(animation, true, resolver);
               // toTransition can return null, and such animations are dropped without error.
               // duration and startDelay are evaluated as Numbers and truncated to long.
               if (transition != null) {
                  transition.targets.add(enterView);
                  transition.duration = ((Number)animation.duration.evaluate(resolver)).longValue();
                  transition.startDelay = ((Number)animation.startDelay.evaluate(resolver)).longValue();
                  transition.interpolator = Interpolators.toInterpolator((AnimationInterpolator)animation.interpolator.evaluate(resolver));
                  transitionSet.addTransition(transition);
               }
            }
         }

         if (exitView != null) {
            // The exit side evaluates with the resolver bound to exitView itself, not the one in
            // context. So a missing exitView, or one with no binding context, silently skips the
            // exit animation.
            BindingContext exitContext = ViewBindings.getBindingContext(exitView);
            if (exitContext != null) {
               exitResolver = exitContext.resolver;
            }
         }

         if (exitAnimation != null && exitResolver != null) {
            if (exitAnimation.name.evaluate(exitResolver) != set) {
               animations = CollectionsKt.listOf(exitAnimation);
            } else {
               List exitItems = exitAnimation.items;
               if (exitItems != null) {
                  animations = exitItems;
               }
            }

            Iterator exitIterator = animations.iterator();

            while(exitIterator.hasNext()) {
               DivAnimation animation = (DivAnimation)exitIterator.next();
               Transition transition = DivExtensions.toTransition(animation, false, exitResolver);
               if (transition != null) {
                  transition.targets.add(exitView);
                  transition.duration = ((Number)animation.duration.evaluate(exitResolver)).longValue();
                  transition.startDelay = ((Number)animation.startDelay.evaluate(exitResolver)).longValue();
                  transition.interpolator = Interpolators.toInterpolator((AnimationInterpolator)animation.interpolator.evaluate(exitResolver));
                  transitionSet.addTransition(transition);
               }
            }
         }

         // This runs whenever exitView is non-null, even if no exit transition was added.
         if (exitView != null) {
            exitView.clearAnimation();
         }

         return transitionSet;
      }
   }

   /**
    * slideIn, slideOut, fadeIn and fadeOut become the top-left, top-right, bottom-right and
    * bottom-left corners. The four scale slots are their sizes in the same order. rotateIn,
    * rotateOut, alphaIn and alphaOut become the top, right, bottom and left edges. A cast throws
    * ClassCastException if a public slot was set to another type.
    */
   public ShapeModel build() {
      ShapeModel model = new ShapeModel(0);
      model.topLeftCorner = (CornerTreatment)this.slideIn;
      model.topRightCorner = (CornerTreatment)this.slideOut;
      model.bottomRightCorner = (CornerTreatment)this.fadeIn;
      model.bottomLeftCorner = (CornerTreatment)this.fadeOut;
      model.topLeftSize = (CornerSize)this.scaleInX;
      model.topRightSize = (CornerSize)this.scaleInY;
      model.bottomRightSize = (CornerSize)this.scaleOutX;
      model.bottomLeftSize = (CornerSize)this.scaleOutY;
      model.topEdge = (EdgeTreatment)this.rotateIn;
      model.rightEdge = (EdgeTreatment)this.rotateOut;
      model.bottomEdge = (EdgeTreatment)this.alphaIn;
      model.leftEdge = (EdgeTreatment)this.alphaOut;
      return model;
   }

   /**
    * Depth-first, parent before children. Each child is checked with rootView.findDiv and then
    * recursed into whether or not it maps to a Div; a view that is not a ViewGroup ends the
    * recursion.
    */
   public void trackChildren(View view, RootView rootView, ExpressionResolver resolver) {
      if (view instanceof ViewGroup) {
         for(int index = 0; index < ((ViewGroup)view).getChildCount(); ++index) {
            View child = ((ViewGroup)view).getChildAt(index);
            if (child != null) {
               Div div = rootView.findDiv(child);
               if (div != null) {
                  ViewTracker.track((ViewTracker)rotateOut, rootView, resolver, null, div);
               }

               this.trackChildren(child, rootView, resolver);
            } else {
               // A null child inside 0 to getChildCount()-1 stops the whole walk with
               // IndexOutOfBoundsException.
               throw new IndexOutOfBoundsException();
            }
         }
      }

   }

   /**
    * Leaves every slot null, so build copies nulls into the ShapeModel.
    */
   public TransitionHolder(int marker) {
   }
}
