package app.data.dao;

import app.support.f0_2;
import app.support.y_2;

public final class DeleteAdapter extends f0_2 {
    public DeleteAdapter(y_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // This clears the whole table and takes no arguments.
        return "DELETE FROM world_play_history";
    }
}
