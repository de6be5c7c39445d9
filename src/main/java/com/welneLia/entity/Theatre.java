package com.welneLia.entity;

import java.io.Serializable;

/** The "theatre" object of a theatre listing (TheatreDetails). No screen reads its fields yet. */
public class Theatre implements Serializable {
}
