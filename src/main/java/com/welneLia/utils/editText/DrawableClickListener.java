package com.welneLia.utils.editText;

/** Told which of an EditTextWithDrawable's compound drawables was tapped. */
public interface DrawableClickListener {

    enum Position {TOP, BOTTOM, LEFT, RIGHT}

    void onClick(Position target);
}
