/*
 * Holds one navigation drawer row: its label, icon resource id, header flag and title, all public
 * fields with a few accessors.
 */
package com.fentavia.bloodsugarlog;

public class NavigationDrawerItem {
	public String label;
	public int icon;
	public boolean isHeader;
	public String title;

	public NavigationDrawerItem(String label, int icon, boolean isHeader, String title) {
		this.label = label;
		this.icon = icon;
		this.title = title;
		this.isHeader = isHeader;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Replaces the label and icon together, leaving title and isHeader unchanged.
	 */
	public void setLabel(String label, int icon) {
		this.label = label;
		this.icon = icon;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {

		this.icon = icon;
	}
}
