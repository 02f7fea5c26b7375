// Stand-in for the barista tab widget library (not served by any registry): one tag of an ANTagListView.
package com.nbt.oss.barista.tabs

class ANTagItem(val title: String, val id: String?)
