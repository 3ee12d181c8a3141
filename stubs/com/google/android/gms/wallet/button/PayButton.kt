// Stand-in for Google Pay's PayButton view
package com.google.android.gms.wallet.button

import android.content.Context
import android.widget.FrameLayout

class PayButton(context: Context) : FrameLayout(context)
