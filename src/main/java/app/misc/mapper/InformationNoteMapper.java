/*
 * Turns an InformationNoteResponse into an InformationNoteItem that carries only the note id and
 * the image URL.
 */
package app.misc.mapper;

import b0.s.b.j;

import app.wallet.model.mapping.Mapper;
import app.misc.content.model.InformationNoteResponse;
import miscellaneous.model.InformationNoteItem;

public final class InformationNoteMapper implements Mapper {
    @Override
    public final Object map(Object data, Object[] objects) {
        // The raw Mapper signature takes Object, so an argument of any other type fails here with
        // ClassCastException before j.e is reached.
        InformationNoteResponse informationNoteResponse = (InformationNoteResponse) data;
        j.e(informationNoteResponse, "data");
        j.e(objects, "extra");
        return new InformationNoteItem(informationNoteResponse.informationNoteId, informationNoteResponse.imageUrl);
    }
}
