/*
 * Decodes a WebVTT byte buffer into a list of timed cues. After checking the header line and
 * skipping the rest of the header block, it loops over blocks. NOTE blocks are skipped, STYLE
 * blocks feed the CSS parser, and every other block is parsed as a cue against the styles
 * collected so far. The reader and style parser are fields, and the reader is reset with the new
 * data at the start of each call.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayList;

public final class WebvttSubtitleDecoder extends SubtitleDecoder {
    public final ByteReader reader = new ByteReader();
    public final CssStyleParser styleParser = new CssStyleParser();

    public WebvttSubtitleDecoder() {
        super("WebvttDecoder");
    }

    @Override
    public final Subtitle decode(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
        this.reader.reset(data, length);
        ArrayList<WebvttStyle> styles = new ArrayList<>();
        try {
            WebvttHeaderValidator.validateWebvttHeaderLine(this.reader);
        } catch (ParserException e) {
            throw new SubtitleDecoderException(e);
        }
        // Skips the remaining header lines up to the first empty line or the end of input.
        while (!TextUtils.isEmpty(this.reader.readLine())) {
        }
        ArrayList<TimedCue> cues = new ArrayList<>();
        while (true) {
            // 0: end of input, 1: NOTE block, 2: STYLE block, 3: cue
            int blockType = -1;
            int position = 0;
            while (blockType == -1) {
                // Saves the position before each line so the block handler can rewind to it.
                position = this.reader.getPosition();
                String readLine = this.reader.readLine();
                if (readLine == null) {
                    blockType = 0;
                } else if ("STYLE".equals(readLine)) {
                    blockType = 2;
                } else {
                    blockType = readLine.startsWith("NOTE") ? 1 : 3;
                }
            }
            // Rewinds to the start of the line just classified so the handler reads it again; for
            // a cue, that first line reaches CueParser.
            this.reader.setPosition(position);
            if (blockType != 0) {
                if (blockType == 1) {
                    do {
                    } while (!TextUtils.isEmpty(this.reader.readLine()));
                } else if (blockType == 2) {
                    // Styles are accepted only before the first cue. Once a cue exists, a STYLE
                    // block aborts decoding.
                    if (cues.isEmpty()) {
                        // Consumes the STYLE line itself so the parser starts at the CSS rules.
                        this.reader.readLine();
                        styles.addAll(this.styleParser.parseBlock(this.reader));
                    } else {
                        throw new SubtitleDecoderException("A style block was found after the first cue.");
                    }
                } else if (blockType == 3) {
                    TimedCue parseCue = CueParser.parseCue(this.reader, styles);
                    // A null result from the cue parser drops that block without error.
                    if (parseCue != null) {
                        cues.add(parseCue);
                    }
                }
            } else {
                // Reached only when readLine returns null, and returns every cue gathered so far.
                return new CueListSubtitle(cues);
            }
        }
    }
}
