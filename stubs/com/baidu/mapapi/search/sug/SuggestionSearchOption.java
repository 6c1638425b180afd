/*
 * Stand-in for a Baidu suggestion request (Baidu search SDK; the search service is not rebuilt
 * here): the typed keyword and the city to search in.
 */
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    String keyword;
    String city;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }
}
