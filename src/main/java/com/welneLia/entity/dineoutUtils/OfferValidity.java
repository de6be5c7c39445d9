package com.welneLia.entity.dineoutUtils;

/**
 * When a dining offer holds (OfferDetails); its fields come with the deals area, whose screens read them.
 */
public class OfferValidity {
}
