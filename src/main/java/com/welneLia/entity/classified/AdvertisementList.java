package com.welneLia.entity.classified;

/**
 * The classified ads shown with a deal (DealDetails); its fields come with the classified-ads area, whose screens read them.
 */
public class AdvertisementList {
}
