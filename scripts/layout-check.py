#!/usr/bin/env python3
"""Lists layouts whose views have no order: a LinearLayout of several views with no orientation, a match_parent view
ahead of others in a LinearLayout (it leaves them 0 px), three or more views with no place in a frame, relative or
constraint layout (they lie on top of each other).
  scripts/layout-check.py [DIR]   DIR defaults to src/main/res/layout"""
import os, sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
APP = '{http://schemas.android.com/apk/res-auto}'
SIZE = (A + 'layout_width', A + 'layout_height')


def placed_in_relative(view):
    return any(a.startswith(A + 'layout_') and a not in SIZE and not a.startswith(A + 'layout_margin') for a in view.attrib)


def findings(group):
    kind, views = group.tag.split('.')[-1], [v for v in group if v.get(A + 'visibility') != 'gone']
    if kind.endswith('LinearLayout'):
        if A + 'orientation' not in group.attrib and len(views) > 1:
            yield 'LinearLayout of %d views with no orientation' % len(views)
        along = A + ('layout_height' if group.get(A + 'orientation') == 'vertical' else 'layout_width')
        for view in views[:-1]:
            if view.get(along) in ('match_parent', 'fill_parent') and not view.get(A + 'layout_weight'):
                yield 'match_parent view %s ahead of others' % view.get(A + 'id', view.tag)
    elif kind.endswith('FrameLayout'):
        loose = [v for v in views if not v.get(A + 'layout_gravity')]
        if len(loose) >= 3:
            yield '%d views with no gravity in a frame' % len(loose)
    elif kind == 'RelativeLayout':
        loose = [v for v in views if not placed_in_relative(v)]
        if len(loose) >= 3:
            yield '%d views with no rule in a RelativeLayout' % len(loose)
    elif kind == 'ConstraintLayout':
        loose = [v for v in views if not any(a.startswith(APP + 'layout_constraint') for a in v.attrib)]
        if len(loose) >= 3 or (loose and len(views) >= 3):
            yield '%d of %d views with no constraint' % (len(loose), len(views))


def main():
    folder = sys.argv[1] if len(sys.argv) > 1 else 'src/main/res/layout'
    count = 0
    for name in sorted(os.listdir(folder)):
        for group in ET.parse(os.path.join(folder, name)).getroot().iter():
            for finding in findings(group):
                count += 1
                print('%s: %s%s' % (name, finding, ' (#%s)' % group.get(A + 'id') if group.get(A + 'id') else ''))
    return 1 if count else 0


if __name__ == '__main__':
    sys.exit(main())
