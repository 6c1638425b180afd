/*
 * Stand-in for Baidu's suggestion callback (Baidu search SDK; the search service is not rebuilt
 * here).
 */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
