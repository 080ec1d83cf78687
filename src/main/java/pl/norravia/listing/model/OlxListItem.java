package pl.norravia.listing.model;

/**
 * An item of the ads list: an ad, or a header or other row between the ads.
 */
public interface OlxListItem {
}
