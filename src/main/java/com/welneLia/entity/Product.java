package com.welneLia.entity;

import java.io.Serializable;

/** The "product" object of a theatre listing (TheatreDetails). No screen reads its fields yet. */
public class Product implements Serializable {
}
