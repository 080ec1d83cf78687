// Stand-in for the display-ads SDK's ad view: an empty frame that an ad would fill.
package com.solrarel.advertising.baxterandroid.ui

import android.content.Context
import android.widget.FrameLayout

class BaxterAdView(context: Context) : FrameLayout(context)
