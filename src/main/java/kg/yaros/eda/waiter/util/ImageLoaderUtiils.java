package kg.yaros.eda.waiter.util;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import kg.yaros.eda.waiter.R;

public class ImageLoaderUtiils {

    /**
     * Options for product thumbnails: the loading picture while the image loads, default_no_image
     * for an empty URI or a failed load, cached in memory and on disc.
     */
    public static DisplayImageOptions getDisplayOptionsForProductImage() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading)
                .showImageForEmptyUri(R.drawable.default_no_image)
                .showImageOnFail(R.drawable.default_no_image)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .build();
    }
}
