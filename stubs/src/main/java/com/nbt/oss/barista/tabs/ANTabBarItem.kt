// Stand-in for the barista tab widget library (not served by any registry): one tab of an ANTabBar.
package com.nbt.oss.barista.tabs

class ANTabBarItem(val name: String, val slug: String)
