/*
 * Keeps top-level wizard pages in order and searches or flattens them by delegating to each page's
 * own findByKey and flattenCurrentPageSequence.
 */
package com.tech.freak.wizardpager.model;

import java.util.ArrayList;

public class PageList extends ArrayList<Page> {
	private static final long serialVersionUID = -2829971774651385639L;

	public PageList(Page... pages) {
		for (Page page : pages) {
			add(page);
		}
	}
	
	/**
	 * Returns the first non-null match in list order, or null when no page finds the key.
	 */
	public Page findPage(String key) {
		for(Page page: this) {
            Page _page = page.findByKey(key);
            if (_page  != null) {
                return _page;
            }
		}
		
		return  null;
	}
	
	public void collectPages(ArrayList<Page> list) {
		for(Page page: this) {
			page.flattenCurrentPageSequence(list);
		}
	}
	
}
