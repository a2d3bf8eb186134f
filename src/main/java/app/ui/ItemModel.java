package app.ui;

import java.util.ArrayList;

import u4.v_2;

public final class ItemModel extends v_2 {

    /**
     * Not initialized here, so it stays null until assigned from outside.
     */
    public ArrayList items;
}
