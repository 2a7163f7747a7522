/*
 * Two static shortcuts. inflate takes its LayoutInflater from the first group's context but
 * inflates into root and attaches to it only when asked. beginTransaction starts a transaction on
 * the first manager.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Inflating a row into its parent, and starting a fragment transaction. */
public final class ViewHelpers {
    private ViewHelpers() {}

    public static View inflate(ViewGroup inflaterParent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(inflaterParent.getContext()).inflate(layout, root, attach);
    }

    public static FragmentTransaction beginTransaction(FragmentManager fm, FragmentManager unused) {
        return fm.beginTransaction();
    }
}
