package com.welneLia.accare
