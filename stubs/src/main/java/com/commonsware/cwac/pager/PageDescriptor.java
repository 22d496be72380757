// Small stand-in for PageDescriptor of the pager library com.commonsware.cwac.pager (no registry
// serves it), written from the app's callers: only the members the app uses.
package com.commonsware.cwac.pager;

import android.os.Parcelable;

public interface PageDescriptor extends Parcelable {

    String getTitle();

    String getFragmentTag();
}
