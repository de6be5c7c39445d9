package com.welneLia.entity.dineoutUtils;

import java.io.Serializable;

/** The "output_params" object of a Dineout deal answer (DineoutDealDetails). No screen reads its fields yet. */
public class OutputParams implements Serializable {
}
