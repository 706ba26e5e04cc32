package unnamed;

import java.text.CharacterIterator;

public final class TextCharIterator implements CharacterIterator {
    public final CharSequence text;
    public int index;
    public final int endIndex;

    public TextCharIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        return index == endIndex ? '\uffff' : text.charAt(index);
    }

    @Override
    public final char first() {
        index = 0;
        return this.current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return endIndex;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final char last() {
        if (endIndex == 0) {
            index = endIndex;
            return '\uffff';
        } else {
            index = endIndex - 1;
            return text.charAt(index);
        }
    }

    @Override
    public final char next() {
        ++index;
        if (index >= endIndex) {
            index = endIndex;
            return '\uffff';
        } else {
            return text.charAt(index);
        }
    }

    @Override
    public final char previous() {
        if (index <= 0) {
            return '\uffff';
        } else {
            --index;
            return text.charAt(index);
        }
    }

    @Override
    public final char setIndex(int position) {
        if (position <= endIndex && position >= 0) {
            index = position;
            return this.current();
        } else {
            CoroutineErrors.n("invalid position");
            return '\u0000';
        }
    }
}
