/*
 * Exposes the notifications_badge2 TextView of a layout that is inflated straight into a
 * caller-supplied parent. inflate attaches the layout's views to parent and then binds against
 * parent itself, so getRoot returns the parent rather than a view of the layout.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class NotificationBadge2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView notificationsBadge2;

  private NotificationBadge2Binding(@NonNull View rootView,
      @NonNull TextView notificationsBadge2) {
    this.rootView = rootView;
    this.notificationsBadge2 = notificationsBadge2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBadge2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected explicitly
    // before it reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the badge becomes a descendant of
    // parent and the bind below can find it there.
    inflater.inflate(R.layout.notification_badge_2, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationBadge2Binding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. A missing id throws at once, carrying
    // its resource name.
    int id = R.id.notifications_badge2;
    TextView notificationsBadge2 = ViewBindings.findChildViewById(rootView, id);
    if (notificationsBadge2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NotificationBadge2Binding(rootView, notificationsBadge2);
  }
}
